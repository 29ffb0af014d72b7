package com.bratavik.mobile.workflow;

import android.view.View;

class WorkflowDetailsDad65$1 implements View.OnClickListener {
    final WorkflowDetailsDad65 activity;

    WorkflowDetailsDad65$1(WorkflowDetailsDad65 dad) {
        activity = dad;
    }


    @Override
    public void onClick(View v) {
        // Status "1" means approve, and the fixed note is sent as the selected notes.
        activity.actionStatus = "1";
        activity.note = "Approve from Mobile";
        activity.updateWorkflowActivity();
    }
}
