package com.bratavik.mobile.workflow;

import android.view.View;

/**
 * Approve button: stores action "1" with a fixed note, then sends the update.
 */
class WorkflowDetailsDad43$1 implements View.OnClickListener {
    final WorkflowDetailsDad43 owner;

    WorkflowDetailsDad43$1(WorkflowDetailsDad43 dad) {
        this.owner = dad;
    }

    @Override
    public void onClick(View view) {
        this.owner.actionStatus = "1";
        this.owner.note = "Approve from Mobile";
        this.owner.updateWorkflowActivity();
    }
}
