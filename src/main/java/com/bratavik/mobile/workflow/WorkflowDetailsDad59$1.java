package com.bratavik.mobile.workflow;

import android.view.View;

class WorkflowDetailsDad59$1 implements View.OnClickListener {
   final WorkflowDetailsDad59 screen ;

    WorkflowDetailsDad59$1( WorkflowDetailsDad59 dad) { this.screen = dad; }

    @Override
                public void onClick(View v) {
        // Action code "1" is approve. This fixed note travels with it in the update request.
        screen.actionStatus = "1";
        screen.note = "Approve from Mobile";
        screen.updateWorkflowActivity();
                }
        }
