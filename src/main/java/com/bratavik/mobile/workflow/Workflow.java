/*
 * Shows the signed-in client's workflow activities in a list and lets the user open a details
 * screen or send an approve, reject, hold or delete action for a row. onCreate starts
 * getWorkflowActivity, which fills workflowListDt and userRole when the server answers. Tapping or
 * long-pressing a row opens showMenuDialog, whose choice goes to menuSelector. menuSelector calls
 * updateActivities or deleteActivities, which copy the row's identifiers into shared fields before
 * updateWorkflowActivity or deleteWorkflowActivity builds the request from them. After a
 * successful action the dialog's OK button relaunches this screen, so the list is fetched again.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Workflow extends TemplateMng
{
	/**
	 * These values are the `which` index the menu dialog returns. actionApprove and actionDelete
	 * both equal 1, so menuSelector separates them by role: role "3" deletes and any other role
	 * approves.
	 */
	final int actionDetails = 0;
	final int actionApprove = 1;
	final int actionDelete = 1;
	final int actionReject = 2;
	final int actionHold = 3;

	ListView list;

	String userRole;

	/**
	 * Holds one icon per menu row, indexed in step with the label string array. It needs at least
	 * as many entries as that array, or showMenuDialog throws ArrayIndexOutOfBoundsException.
	 */
	private int[] imageIdArr;
	// reuse update object
	private WorkflowUpdateReqDT workflowUpdateReqDT;
	/**
	 * These are the parameters of the next request. updateActivities or deleteActivities writes
	 * them just before a call, and the request builders read them. They keep their values between
	 * actions.
	 */
	private String processID,
	functionCode, activityID,
	updateMode,
	note;
	/**
	 * The list's rows. It is null until the first successful load and is replaced on each one.
	 * List view positions index into it directly.
	 */
	ArrayList<WorkflowDT> workflowListDt;
	/**
	 * updateActivities sets this to the function code, then " was ", then the note.
	 */
	String lastActionMessage = "";
	/**
	 * Session map read once in onCreate. menuSelector takes "clientName" from it to build the note
	 * sent with each update.
	 */
	private HashMap<String, String> user;

	private static final String TAG = "Workflow";

	public Workflow()
	{
		super(R.layout.workflow_activity, R.string.Page_title_display_activities);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SessionManager sessionManager = new SessionManager(getApplicationContext());
		user = sessionManager.getSessionDetails();

		list = (ListView) findViewById(R.id.activityListView);
		list.setNestedScrollingEnabled(true);

		// The load runs asynchronously, so the listeners below are attached before any data
		// exists. Their null and size checks stop a tap on an empty list from indexing
		// workflowListDt.
		getWorkflowActivity();

		// A long press acts like a tap and opens the menu unless the role is "3". Returning true
		// consumes the long press, so no click fires after it. Returning false when there is no
		// data lets the event pass on.
		list.setOnItemLongClickListener((parent, view, position, id) -> {
			if (workflowListDt != null && workflowListDt.size() > 0) {

				if(!userRole.equals("3")){
					showMenuDialog(position);
				}

				return true;
			}

			return false;
		});

		// The tap listener is installed only if the list reports itself clickable at this point in
		// onCreate.
		if (list.isClickable()) {

			list.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{

				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
				{

					if ((workflowListDt != null) && (workflowListDt.size() > 0))
					{
						if(!userRole.equals("3")){
							showMenuDialog(position);
						}

					}

				}

			});
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	public void showMenuDialog(int position)
	{
		// Builds icon-plus-label rows for a custom-row dialog. Role "3" gets workflow_menu_role_3
		// with two icons; every other role gets workflow_menu with four.
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		List<Map<String, Object>> listItems = new ArrayList<>();
		int menuCount = 0;
		int menuId = R.array.workflow_menu_role_3;
		if(userRole.equals("3")){
			// role 3 only delete and show details
			imageIdArr = new int[]{R.drawable.ic_details_, R.drawable.ic_reject2_};

			menuCount = getResources().getStringArray(R.array.workflow_menu_role_3).length;
			menuId = R.array.workflow_menu_role_3;

		}else{
			imageIdArr = new int[]{R.drawable.ic_details_, R.drawable.ic_approve2_, R.drawable.ic_reject2_, R.drawable.ic_hold2_};

			menuCount = getResources().getStringArray(R.array.workflow_menu).length;
			menuId = R.array.workflow_menu;
		}
		// The row count comes from the chosen string array's length, so icons and labels pair up
		// by index.
		for (int i = 0; i < menuCount; i++)
		{
			Map<String, Object> listItem = new HashMap<>();
			listItem.put("image", imageIdArr[i]);
			listItem.put("text", getResources().getStringArray(menuId)[i]);
			listItems.add(listItem);
		}

		SimpleAdapter simpleAdapter = new SimpleAdapter(this, listItems, R.layout.activity_alert_dialog_simple_adapter_row,
				new String[]
						{"image", "text"}, new int[]
				{R.id.alertDialogItemImageView, R.id.alertDialogItemTextView});

		// The row position goes straight to menuSelector as the action id. The string array order
		// must therefore match the action constants: 0 details, 1 approve or delete, 2 reject, 3
		// hold.
		builder.setAdapter(simpleAdapter, (dialog, which) ->
		{

			String action = String.valueOf(which);
			menuSelector(which, position);
		});

		builder.setNegativeButton(R.string.cancel, (dialog, which) ->
		{
			if(!userRole.equals("3")) {
				dialog.dismiss();
			}else{
				// role 3 only delete and show details so if user cancel
				//not to apply any action
			}
		});

		builder.create();
		builder.show();
	}

	public void menuSelector(int which, int position)
	{
		// These are separate ifs, not else-ifs. Each `which` value still reaches at most one
		// branch, because only 1 is shared and the role check splits it. Example: which=1 with
		// role "2" calls updateActivities(position, "1", "Approved by <clientName> from mobile"),
		// while which=1 with role "3" calls deleteActivities(position).
		if (which == actionDetails)
		{
			dictionDetails(position);
		}

		Log.e(TAG, "menuSelector: actionId "+which);
		Log.e(TAG, "menuSelector: position "+position);
		if (which == actionApprove && !userRole.equals("3"))
		{
			updateActivities(position, "1",
					"Approved by "+user.get("clientName")+" from mobile");
		}

		if (which == actionDelete && userRole.equals("3"))
		{
			deleteActivities(position);
		}

		// The status codes sent to the server are "1" for approve, "2" for reject and "3" for
		// hold.
		if (which == actionReject)
		{
			updateActivities(position,"2",
					"Reject by "+user.get("clientName")+" from mobile");
		}

		if (which == actionHold)
		{
			updateActivities(position,"3",
					"Hold by "+user.get("clientName")+" from mobile");
		}

	}

	public void updateActivities(int position,String processMode, String notes)
	{
		// Copies the row's identifiers into the fields before calling updateWorkflowActivity,
		// because that method reads the fields rather than taking arguments.
		WorkflowDT workflowDT = workflowListDt.get(position);
		lastActionMessage = workflowDT.getActFunctionCode()+" was "+notes;

		// api param
		this.processID = workflowDT.getProcessID();
		this.functionCode = workflowDT.getActFunctionCode();
		this.activityID = workflowDT.getActivityID();
		this.updateMode = processMode;
		this.note = notes;

		updateWorkflowActivity();

	}
	public void deleteActivities(int position)
	{
		// Sets only the identifiers. updateMode and note keep whatever the last updateActivities
		// call left, or null if none ran in this instance, and deleteWorkflowActivity sends them
		// as they are.
		WorkflowDT workflow = workflowListDt.get(position);
		this.processID = workflow.getProcessID();
		this.functionCode = workflow.getActFunctionCode();
		this.activityID = workflow.getActivityID();
		deleteWorkflowActivity();
	}

	public void dictionDetails(int position)
	{
		// Chooses a detail screen by function code, compared case-insensitively. Most codes come
		// in I/M-prefixed pairs that open the same screen. An unmatched code shows a "no details"
		// dialog and returns without starting anything.
		if ((workflowListDt != null) && (workflowListDt.size() > 0))
		{
			WorkflowDT workflow = workflowListDt.get(position);
			String actFunCode = workflow.getActFunctionCode();
			Intent intents;

			if (actFunCode.equalsIgnoreCase("I01MON35") || actFunCode.equalsIgnoreCase("M01MON35"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad40.class);
			} else if (actFunCode.equalsIgnoreCase("I01MON60") || actFunCode.equalsIgnoreCase("M01MON60"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad41.class);
			} else if (actFunCode.equalsIgnoreCase("I01CHQ10") || actFunCode.equalsIgnoreCase("M01CHQ10"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad42.class);
			} else if (actFunCode.equalsIgnoreCase("I20STI10") || actFunCode.equalsIgnoreCase("M20STI10"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad43.class);
			} else if (actFunCode.equalsIgnoreCase("I03PER20") || actFunCode.equalsIgnoreCase("I03PER50")
					|| actFunCode.equalsIgnoreCase("M03PER20") || actFunCode.equalsIgnoreCase("M03PER50"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad44.class);
			} else if (actFunCode.equalsIgnoreCase("I11PAY10") || actFunCode.equalsIgnoreCase("m11PAY10"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad45.class);
			} else if (actFunCode.equalsIgnoreCase("I12SSP10") || actFunCode.equalsIgnoreCase("I12TAX10")
					|| actFunCode.equalsIgnoreCase("I12ELC10") || actFunCode.equalsIgnoreCase("I12BIL10")

					|| actFunCode.equalsIgnoreCase("M12SSP10") || actFunCode.equalsIgnoreCase("M12TAX10")
					|| actFunCode.equalsIgnoreCase("M12ELC10") || actFunCode.equalsIgnoreCase("M12BIL10"))
			{

				intents = new Intent(Workflow.this, WorkflowDetailsDad46.class);
			} else if (actFunCode.equalsIgnoreCase("I12SAL10") || actFunCode.equalsIgnoreCase("M12SAL10"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad47.class);

			} else if (actFunCode.equalsIgnoreCase("I11REM50") || actFunCode.equalsIgnoreCase("I11REM60")
					|| actFunCode.equalsIgnoreCase("M11REM50") || actFunCode.equalsIgnoreCase("M11REM60"))
			{
				  intents = new Intent(Workflow.this, WorkflowDetailsDad48.class);
				  // Only this branch puts the row on the intent directly. The bundle added below
				  // writes "DT" again with the same row.
				  intents.putExtra("DT",workflow);


			} else if (actFunCode.equalsIgnoreCase("I11MON70") || actFunCode.equalsIgnoreCase("M11MON70"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad52.class);

			} else if (actFunCode.equalsIgnoreCase("I01OAC10") || actFunCode.equalsIgnoreCase("M01OAC10"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad53.class);

			} else if (actFunCode.equalsIgnoreCase("I26FBP10") || actFunCode.equalsIgnoreCase("M26FBP10"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad59.class);

			} else if (actFunCode.equalsIgnoreCase("I19SCC10") || actFunCode.equalsIgnoreCase("I24PCS10")
					|| actFunCode.equalsIgnoreCase("M19SCC10") || actFunCode.equalsIgnoreCase("M24PCS10"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad64.class);

			} else if (actFunCode.equalsIgnoreCase("I25PAL30") || actFunCode.equalsIgnoreCase("I25PAL40")
					|| actFunCode.equalsIgnoreCase("M25PAL30") || actFunCode.equalsIgnoreCase("M25PAL40"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad65.class);

			}else if (actFunCode.equalsIgnoreCase("C01UMP10") || actFunCode.equalsIgnoreCase("C01UMP20"))
			{
				intents = new Intent(Workflow.this, WorkflowDetailsDad50.class);
				Log.e(TAG, "dictionDetails: DAD50");
			} else
			{
				// no details screen for this function code
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(Html.fromHtml("" + "<u><font color='#E7492E'>" + getResources().getString(R.string.noDetails) + "</font></u>"))
						.setCancelable(false)
						.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) ->
						{
						});
				builder.show();
				return;
			}

			// Every details screen receives the row as "DT", the role, and workflowUpdateReqDT as
			// "details". That last value stays null until this instance has built an update or
			// delete request.
			Bundle bundle = new Bundle();
			bundle.putSerializable("DT", workflow);
			bundle.putString("userRole", userRole);
			bundle.putSerializable("details", workflowUpdateReqDT);
			intents.putExtras(bundle);
			startActivity(intents);
		}
	}

	private void getWorkflowActivity()
	{
		// The progress dialog cannot be cancelled, so every response path below must dismiss it.
		final ProgressDialog loading = new ProgressDialog(this);
		loading.setCancelable(false);
		loading.setMessage(getResources().getString(R.string.loading));
		loading.show();
		SessionManager sessionManager = new SessionManager(Workflow.this);
		// Get session details
		HashMap<String, String> user = sessionManager.getSessionDetails();
		// The request carries the session's language, client id and customer number. authMethod
		// then processes it with the endpoint path before the call is enqueued.
		RequestCommonDT reqDT = new RequestCommonDT();
		reqDT.setLang(user.get("language"));
		reqDT.setClientId(user.get("clientID"));
		reqDT.setCustomerNo(user.get("customerNumber"));

		RequestCommonDT authMessege = new MyRetrofit(Workflow.this).authMethod(reqDT, "workflow/getActivitiesNew", "");

		Call<WorkflowRespDT> callRequests = MyRetrofit.getInstance().create(Workflow.this).getActivitiesNew(authMessege);
		callRequests.enqueue(new Callback<WorkflowRespDT>()
		{
			@Override
			public void onResponse(Call<WorkflowRespDT> call, Response<WorkflowRespDT> response)
			{
				try
				{
					if (response.body() == null)
					{
						loading.dismiss();
						CustomDialog.showCommonDialog(Workflow.this, getString(R.string.responseIsNull));
						return;
					}
					// An error code of "0" means success; any other value shows the server's
					// errorMessage. A null error code throws here, and the catch block only
					// dismisses the progress dialog and prints the trace.
					if (response.body().getErrorCode().equalsIgnoreCase("0"))
					{
						// A new list is built on each load, so rows from an earlier response never
						// remain.
						workflowListDt = new ArrayList<WorkflowDT>();

						workflowListDt.addAll(response.body().getWorkflowDT());

						MyActivityListAdapter myWorkflowInboxAdapter = new MyActivityListAdapter(Workflow.this, workflowListDt);
						list.setAdapter(myWorkflowInboxAdapter);
						fixListHeight(list);

						loading.dismiss();

						// userRole is assigned only on success, and the menu handlers read it when
						// a row is tapped.
						userRole = response.body().getClientRoleCode();
					} else
					{
						loading.dismiss();
						CustomDialog.showCommonDialog(Workflow.this, response.body().getErrorMessage());
					}
					// Closes the dialog on any path above that left it open.
					if (loading.isShowing())
					{
						loading.dismiss();
					}

				} catch (Exception e)
				{
					if (loading.isShowing())
					{
						loading.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<WorkflowRespDT> call, Throwable t)
			{
				if (loading.isShowing())
				{
					loading.dismiss();
				}
				// A network failure shows a generic connection error; the list keeps its previous
				// contents.
				CustomDialog.showDialogFields(Workflow.this, R.string.connectionError);
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
			}
		});

	}

	// update status by activity
	private void updateWorkflowActivity()
	{
		final ProgressDialog loading = new ProgressDialog(this);
		loading.setCancelable(false);
		loading.setMessage(getResources().getString(R.string.loading));
		loading.show();
		SessionManager sessionManager = new SessionManager(Workflow.this);
		// Get session details
		HashMap<String, String> user = sessionManager.getSessionDetails();

		// A new request object is created on every call and kept in the field, so details screens
		// opened later receive the last request sent.
		workflowUpdateReqDT = new WorkflowUpdateReqDT();

		workflowUpdateReqDT.setLang(user.get("language"));
		workflowUpdateReqDT.setClientId(user.get("clientID"));
		workflowUpdateReqDT.setCustomerNo(user.get("customerNumber"));

		// Workflow data
		workflowUpdateReqDT.setSelectedProcessId(processID);
		workflowUpdateReqDT.setSelectedFunCode(functionCode);
		workflowUpdateReqDT.setSelectedActivityId(activityID);
		// updateMode is one of "1", "2" or "3", taken from menuSelector via updateActivities.
		workflowUpdateReqDT.setActionStatus(updateMode); // 1 approved
		workflowUpdateReqDT.setSelectedNotes(note);

		// The result is cast back to WorkflowUpdateReqDT, so authMethod must return that subtype
		// here; otherwise a ClassCastException is thrown outside the try block.
		workflowUpdateReqDT = (WorkflowUpdateReqDT) new MyRetrofit(Workflow.this).authMethod(workflowUpdateReqDT, "workflow/updateActivityNew", "");

		Call<ResponseCommonDT> callRequests = MyRetrofit.getInstance().create(Workflow.this).updateActivityNew(workflowUpdateReqDT);
		callRequests.enqueue(new Callback<ResponseCommonDT>()
		{
			@Override
			public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response)
			{
				try
				{
					if (response.body() == null)
					{
						loading.dismiss();
						CustomDialog.showCommonDialog(Workflow.this, getString(R.string.responseIsNull));
						return;
					}
					// On success the progress dialog stays up while the result dialog is built,
					// and the isShowing check below then dismisses it.
					if (response.body().getErrorCode().equalsIgnoreCase("0"))
					{
						String iconColor;

						if (response.body().getErrorCode().equalsIgnoreCase("0"))
						{
							iconColor = "#00FF00";
						} else
						{
							iconColor = "#E7492E";
						}
						AlertDialog.Builder builder = new AlertDialog.Builder(Workflow.this);
						builder.setMessage(Html.fromHtml("" + "<u><font color='" + iconColor + "'>" + response.body().getErrorMessage() + "</font></u>"))
								.setCancelable(false)
								.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) ->
								{
									// OK relaunches this activity with CLEAR_TOP and NEW_TASK, so
									// the list is loaded again and reflects the new status.
									Intent intent = new Intent(Workflow.this, Workflow.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);

								});
						builder.show();

					} else
					{
						loading.dismiss();
						// Server-reported errors in this method use showDialogError, while the
						// other two calls use showCommonDialog.
						CustomDialog.showDialogError(Workflow.this, response.body().getErrorMessage());
					}
					if (loading.isShowing())
					{
						loading.dismiss();
					}

				} catch (Exception e)
				{
					if (loading.isShowing())
					{
						loading.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<ResponseCommonDT> call, Throwable t)
			{
				if (loading.isShowing())
				{
					loading.dismiss();
				}
				CustomDialog.showDialogFields(Workflow.this, R.string.connectionError);
			}
		});

	}

	private void deleteWorkflowActivity()
	{
		// Follows the same steps as updateWorkflowActivity, but sends to
		// "workflow/deleteActivities" through the deleteActivities service method.
		final ProgressDialog loading = new ProgressDialog(this);
		loading.setCancelable(false);
		loading.setMessage(getResources().getString(R.string.loading));
		loading.show();

		SessionManager sessionManager = new SessionManager(Workflow.this);
		// Get session details
		HashMap<String, String> user = sessionManager.getSessionDetails();

		workflowUpdateReqDT = new WorkflowUpdateReqDT();

		workflowUpdateReqDT.setLang(user.get("language"));
		workflowUpdateReqDT.setClientId(user.get("clientID"));
		workflowUpdateReqDT.setCustomerNo(user.get("customerNumber"));

		// Workflow data
		workflowUpdateReqDT.setSelectedProcessId(processID);
		workflowUpdateReqDT.setSelectedFunCode(functionCode);
		workflowUpdateReqDT.setSelectedActivityId(activityID);
		workflowUpdateReqDT.setActionStatus(updateMode);
		workflowUpdateReqDT.setSelectedNotes(note);

		workflowUpdateReqDT = (WorkflowUpdateReqDT) new MyRetrofit(Workflow.this).authMethod(workflowUpdateReqDT, "workflow/deleteActivities", "");

		Call<ResponseCommonDT> callRequests = MyRetrofit.getInstance().create(Workflow.this).deleteActivities(workflowUpdateReqDT);
		callRequests.enqueue(new Callback<ResponseCommonDT>()
		{
			@Override
			public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response)
			{
				try
				{
					if (response.body() == null)
					{
						loading.dismiss();
						CustomDialog.showCommonDialog(Workflow.this, getString(R.string.responseIsNull));
						return;
					}
					if (response.body().getErrorCode().equalsIgnoreCase("0"))
					{
						// The message is read before the progress dialog is dismissed, then shown
						// underlined in the chosen colour.
						String resMessage = response.body().getErrorMessage();
						String iconColor;

						if (response.body().getErrorCode().equalsIgnoreCase("0"))
						{
							iconColor = "#32AC71";
						} else
						{
							iconColor = "#E7492E";
						}
						loading.dismiss();

						AlertDialog.Builder builder = new AlertDialog.Builder(Workflow.this);
						builder.setMessage(Html.fromHtml("" + "<u><font color='" + iconColor + "'>" + resMessage + "</font></u>"))
								.setCancelable(false)
								.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) ->
								{
									// Relaunches this screen the same way as after an update, but
									// builds the intent with the application context.
									Intent intent = new Intent(getApplicationContext(), Workflow.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
								});
						builder.show();

					} else
					{
						loading.dismiss();
						CustomDialog.showCommonDialog(Workflow.this, response.body().getErrorMessage());
					}
					if (loading.isShowing())
					{
						loading.dismiss();
					}

				} catch (Exception e)
				{
					if (loading.isShowing())
					{
						loading.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<ResponseCommonDT> call, Throwable t)
			{
				if (loading.isShowing())
				{
					loading.dismiss();
				}
				// A failed delete leaves the list as it was and shows the generic connection
				// error.
				CustomDialog.showDialogFields(Workflow.this, R.string.connectionError);
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
			}
		});

	}

}
