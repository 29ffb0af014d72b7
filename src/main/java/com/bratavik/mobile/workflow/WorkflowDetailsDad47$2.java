package com.bratavik.mobile.workflow;

import android.view.View;

class WorkflowDetailsDad47$2 implements View.OnClickListener {
    final WorkflowDetailsDad47 activity;

    WorkflowDetailsDad47$2(WorkflowDetailsDad47 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Status "2" with its fixed note means reject. Both are set before the update reads them.
        this.activity.actionStatus = "2";
        this.activity.note = "Reject from Mobile";
        this.activity.updateWorkflowActivity();
    }
}
