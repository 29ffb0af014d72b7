package com.bratavik.mobile.workflow;

import android.view.View;

class WorkflowDetailsDad47$1 implements View.OnClickListener {
    final WorkflowDetailsDad47 activity;

    WorkflowDetailsDad47$1(WorkflowDetailsDad47 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Status "1" with its fixed note means approve. Both are set before the update reads them.
        this.activity.actionStatus = "1";
        this.activity.note = "Approve from Mobile";
        this.activity.updateWorkflowActivity();
    }
}
