package com.bratavik.mobile.workflow;

import android.view.View;

/**
 * Reject button: stores action "2" with a fixed note, then sends the update.
 */
class WorkflowDetailsDad43$2 implements View.OnClickListener {
    final WorkflowDetailsDad43 owner;

    WorkflowDetailsDad43$2(WorkflowDetailsDad43 dad) {
        this.owner = dad;
    }

    @Override
    public void onClick(View view) {
        this.owner.actionStatus = "2";
        this.owner.note = "Reject from Mobile";
        this.owner.updateWorkflowActivity();
    }
}
