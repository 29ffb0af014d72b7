package com.bratavik.mobile.workflow;

import android.view.View;

class WorkflowDetailsDad59$2 implements View.OnClickListener {
    final WorkflowDetailsDad59 screen ;

    WorkflowDetailsDad59$2( WorkflowDetailsDad59 dad) { this.screen = dad; }

    @Override
                        public void onClick(View v) {
                        // Action code "2" is reject. This fixed note is sent with it to the
                        // server.
                        screen.actionStatus = "2";
                        screen.note = "Reject from Mobile";
        screen.updateWorkflowActivity();
                        }
                        }
