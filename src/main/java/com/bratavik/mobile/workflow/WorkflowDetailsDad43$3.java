package com.bratavik.mobile.workflow;

import android.view.View;

/**
 * Hold button: stores action "3" with a fixed note, then sends the update.
 */
class WorkflowDetailsDad43$3 implements View.OnClickListener {
    final WorkflowDetailsDad43 owner;

    WorkflowDetailsDad43$3(WorkflowDetailsDad43 dad) {
        this.owner = dad;
    }

    @Override
    public void onClick(View view) {
        this.owner.actionStatus = "3";
        this.owner.note = "Hold from Mobile";
        this.owner.updateWorkflowActivity();
    }
}
