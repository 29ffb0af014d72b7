package com.bratavik.mobile.workflow;

import android.view.View;

class WorkflowDetailsDad65$2 implements View.OnClickListener {
    final WorkflowDetailsDad65 activity;

    WorkflowDetailsDad65$2(WorkflowDetailsDad65 dad) {
        activity = dad;
    }


    @Override
    public void onClick(View v) {
        // Status "2" means reject, and the fixed note goes with the update.
        activity.actionStatus = "2";
        activity.note = "Reject from Mobile";
        activity.updateWorkflowActivity();
    }
}
