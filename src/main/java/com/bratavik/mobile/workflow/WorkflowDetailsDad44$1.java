package com.bratavik.mobile.workflow;

import android.view.View;

/**
 * Click listener for the approve button. It sends action status "1" with a fixed note.
 */
class WorkflowDetailsDad44$1 implements View.OnClickListener {

    /**
     * a {@link WorkflowDetailsDad44} associated with this class
     */
    final WorkflowDetailsDad44 activity;

    /**
     * Initializes this class
     *
     * @param workflowDetailsDad44
     *            a {@link WorkflowDetailsDad44} to use
     */
    WorkflowDetailsDad44$1(WorkflowDetailsDad44 workflowDetailsDad44) {
        this.activity = workflowDetailsDad44;
    }

    /**
     * Causes the {@code approveBtn} to invoke the {@link WorkflowDetailsDad44#updateWorkflowActivity} method when click
     *
     * @param view
     *            the related {@link View}
     */
    @Override
    public void onClick(View view) {
        // Both fields must be set before the call, because updateWorkflowActivity copies them into
        // the request.
        activity.actionStatus = "1";
        activity.note = "Approve from Mobile";
        activity.updateWorkflowActivity();
    }
}
