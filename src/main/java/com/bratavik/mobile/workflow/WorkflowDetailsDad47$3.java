package com.bratavik.mobile.workflow;

import android.view.View;

class WorkflowDetailsDad47$3 implements View.OnClickListener {
    final WorkflowDetailsDad47 activity;

    WorkflowDetailsDad47$3(WorkflowDetailsDad47 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Status "3" with its fixed note means hold. Both are set before the update reads them.
        this.activity.actionStatus = "3";
        this.activity.note = "Hold from Mobile";
        this.activity.updateWorkflowActivity();
    }
}
