package com.bratavik.mobile.workflow;

import android.view.View;

/**
 * Click listener for the reject button. It sends action status "2" with a fixed note.
 */
class WorkflowDetailsDad44$2 implements View.OnClickListener {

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
    WorkflowDetailsDad44$2(WorkflowDetailsDad44 workflowDetailsDad44) {
        this.activity = workflowDetailsDad44;
    }

    /**
     * Causes the {@code rejectBtn} to invoke the {@link WorkflowDetailsDad44#updateWorkflowActivity} method when click
     *
     * @param view
     *            the related {@link View}
     */
    @Override
    public void onClick(View view) {
        // Set before the call, because updateWorkflowActivity reads these fields when it builds
        // the request.
        activity.actionStatus = "2";
        activity.note = "Reject from Mobile";
        activity.updateWorkflowActivity();
    }
}
