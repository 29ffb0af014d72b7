package com.bratavik.mobile.workflow;

import android.view.View;

class WorkflowDetailsDad59$3 implements View.OnClickListener {
    final WorkflowDetailsDad59 screen ;

    WorkflowDetailsDad59$3( WorkflowDetailsDad59 dad) { this.screen = dad; }

    @Override
                    public void onClick(View v) {
                    // Action code "3" is hold. This fixed note is sent unchanged in the update
                    // request.
                    screen.actionStatus = "3";
                    screen.note = "Hold from Mobile";
        screen.updateWorkflowActivity();
                    }
}
