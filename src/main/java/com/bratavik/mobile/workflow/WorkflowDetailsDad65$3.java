package com.bratavik.mobile.workflow;

import android.view.View;

class WorkflowDetailsDad65$3 implements View.OnClickListener {
    final WorkflowDetailsDad65 activity;

    WorkflowDetailsDad65$3(WorkflowDetailsDad65 dad) {
        activity = dad;
    }


    @Override
    public void onClick(View v) {
        // Status "3" puts the activity on hold, with a fixed note.
        activity.actionStatus = "3";
        activity.note = "Hold from Mobile";
        activity.updateWorkflowActivity();
    }
}
