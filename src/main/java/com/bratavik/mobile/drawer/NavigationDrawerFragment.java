/*
 * Builds and runs the side navigation drawer: a header with the signed-in client's name, last
 * login date and a logout button, and an expandable menu of feature groups whose children open
 * activities. setup() binds the drawer layout and the toolbar toggle, and closeDrawer,
 * onConfigurationChanged and showDrawerIButton rely on both. prepareListData fills the shared
 * menus list and submenus map, which both the adapter and DrawerChildClickListener read. A child
 * tap sends that child's function code through checkAuthority, then either starts the child's
 * activity or shows the returned message.
 */
package com.bratavik.mobile.drawer;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.Login;
import com.bratavik.mobile.adapters.ExpandableListAdapter;
import com.bratavik.mobile.adapters.MbaMenu;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.account.TransactionHistoryTab;
import com.bratavik.mobile.home.beneficiary.BeneficiaryType;
import com.bratavik.mobile.home.cards.Cards;
import com.bratavik.mobile.home.clientprofile.ChangePassword;
import com.bratavik.mobile.home.clientprofile.ChangeTraPassword;
import com.bratavik.mobile.home.clientprofile.PersonalDetails;
import com.bratavik.mobile.home.clientprofile.RenameAccount;
import com.bratavik.mobile.home.services.SavingAccountRate;
import com.bratavik.mobile.home.services.chequebook.ChequeBookRequestTabActivity;
import com.bratavik.mobile.home.services.chequebook.PostDateChequeBook;
import com.bratavik.mobile.home.transfers.TransferBetweenMyAccount;
import com.bratavik.mobile.home.transfers.TransferInsideTheBank;
import com.bratavik.mobile.home.transfers.Transfers;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.mobile.workflow.Workflow;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NavigationDrawerFragment extends Fragment implements NavigationDrawerCallbacks {

	/**
	 * Preference key whose stored value becomes the string "true" once the user has opened the
	 * drawer.
	 */
	private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";
	/**
	 * Loaded from that preference in onCreate and set again on the first drawer open.
	 */
	boolean mUserLearnedDrawer;
	/**
	 * Top-level groups in display order; a group's index here is the groupPosition the list view
	 * reports for it.
	 */
	List<MbaMenu> menus;
	/**
	 * Child items per group, keyed by the group's menu name, so group names must differ or a later
	 * put replaces an earlier group's children.
	 */
	HashMap<String, List<MbaMenu>> submenus;
	SessionManager sessionManager;

	/**
	 * Reads from the app-private PREFERENCES_FILE and returns defaultValue when the key is absent.
	 */
	public static String readSharedSetting (Context ctx, String settingName, String defaultValue) {
		SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
		return sharedPref.getString(settingName, defaultValue);
	}

	/**
	 * apply() makes the value visible to readSharedSetting at once, while the write to disk
	 * happens in the background.
	 */
	public static void saveSharedSetting (Context ctx, String settingName, String settingValue) {
		SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(settingName, settingValue);
		editor.apply();
	}

	/**
	 * Bundle key that carries mCurrentSelectedPosition across recreation.
	 */
	private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
	private static final String PREFERENCES_FILE = "my_app_settings";

	/**
	 * Receives forwarded selections; onDetach clears it so a detached fragment does not call back
	 * into its old host.
	 */
	private NavigationDrawerCallbacks mCallbacks;
	ActionBarDrawerToggle mActionBarDrawerToggle;

	/**
	 * Set only by setup(); until then isDrawerOpen returns false and selectItem skips closing the
	 * drawer.
	 */
	private DrawerLayout mDrawerLayout;
	/**
	 * The drawer view itself, or its ScrimInsetsFrameLayout parent when wrapped; this is the view
	 * passed to closeDrawer and isDrawerOpen.
	 */
	private View mFragmentContainerView;

	private int mCurrentSelectedPosition;
	/**
	 * True when onCreate restored saved state; it stops setup() from posting the first-run
	 * syncState.
	 */
	private boolean mFromSavedInstanceState;

	public NavigationDrawerFragment() {
	}

	@Override
	public void onNavigationDrawerItemSelected (int position) {
		selectItem(position);
	}

	/**
	 * Records the position first so onSaveInstanceState keeps it, closes the drawer only if
	 * setup() has bound it, then forwards the position to mCallbacks if one is set.
	 */
	void selectItem (int position) {
		mCurrentSelectedPosition = position;
		if (mDrawerLayout != null) {
			mDrawerLayout.closeDrawer(mFragmentContainerView);
		}
		if (mCallbacks != null) {
			mCallbacks.onNavigationDrawerItemSelected(position);
		}
	}

	/**
	 * Requires setup() to have run, because it uses mDrawerLayout without a null check.
	 */
	public void closeDrawer(){
		mDrawerLayout.closeDrawer(mFragmentContainerView);
	}
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// The setting is stored as a string, so "true" parses to true and any other value,
		// including the "false" default, parses to false.
		mUserLearnedDrawer = Boolean.valueOf(readSharedSetting(getActivity(), PREF_USER_LEARNED_DRAWER, "false"));

		// A non-null bundle means recreation; the flag set here suppresses the first-run syncState
		// post in setup().
		if (savedInstanceState != null) {
			mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
			mFromSavedInstanceState = true;
		}

	}

	@Override
	public void onConfigurationChanged (Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Keeps the toggle icon in step with the new configuration; requires setup() to have
		// created the toggle.
		mActionBarDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
		final View view = inflater.inflate(R.layout.fragment_navigation_google, container, false);
		final RelativeLayout relProfile = (RelativeLayout) view.findViewById(R.id.navigationHeader);
		final ImageView imgAvatar = (ImageView) view.findViewById(R.id.imgAvatar);




		// Lollipop and later get ic_user_cir; older releases get user_cir.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            imgAvatar.setBackground((ContextCompat.getDrawable(getActivity(), R.drawable.ic_user_cir)));
		else
            imgAvatar.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.user_cir));

		final ExpandableListView drawerList = (ExpandableListView) view.findViewById(R.id.drawList);

		sessionManager = new SessionManager(view.getContext().getApplicationContext());
		// This session map supplies the header values; the same sessionManager field is used again
		// by the logout dialog.
		HashMap<String, String> user = sessionManager.getSessionDetails();
		ITextView txtUsername = (ITextView) view.findViewById(R.id.txtUsername);
		ITextView lastLoginDate =  (ITextView) view.findViewById(R.id.lastLoginDate);
		txtUsername.setText(user.get("clientName"));
		// Appends the date to the view's existing text, which then serves as a label prefix; a
		// missing key appends the text "null".
		lastLoginDate.setText(lastLoginDate.getText().toString()+user.get("lastLoginDate"));
		ImageView logoutMenu = (ImageView) view.findViewById(R.id.logoutMenu);
		logoutMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v2) {
				String exitMsg = getString(R.string.exitTheApplication);

				// setCancelable(false) means Back and outside taps do nothing, so only OK or
				// Cancel closes the dialog.
				final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(exitMsg);
				builder.setCancelable(false).setPositiveButton(getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							public void onClick (
									@SuppressWarnings("unused") final DialogInterface dialog,
									@SuppressWarnings("unused") final int id) {
								// The session ends before Login starts, and finish() removes this
								// screen so Back does not return to it.
								sessionManager.logoutUser(getActivity());
								final Intent mintent = new Intent(getActivity(), Login.class);
								startActivity(mintent);
								getActivity().finish();
								ResourceUtility.cacheDir( getActivity());

							}
						}).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});
				builder.show();
			}
		});


		// Must run before the adapter is built, because it creates the menus and submenus that the
		// adapter and the click listener share.
		prepareListData();
		ExpandableListAdapter listAdapter = new ExpandableListAdapter(view.getContext(), menus, submenus);
		drawerList.setAdapter(listAdapter);
		drawerList.setOnChildClickListener(new DrawerChildClickListener(this));

		return view;
	}
    /**
     * Builds a request from the session's language, client id and customer number plus a function
     * code, using M01BAL40 when functionName2 is null. It passes the request with the path
     * clientAuthority/menuAuthority to SoapConnections.checkAuthority. It returns {errorCode,
     * errorMessage}: a null response gives {"0", ""}, a null code becomes "0" and a null message
     * becomes "". For example, a response whose code and message are both null yields {"0", ""},
     * and onChildClick then opens the screen.
     */
    final String[] checkAuthority (String functionName2) {

        RequestCommonDT commonDT = new RequestCommonDT();
        HashMap<String, String> user = new SessionManager(getActivity().getApplicationContext()).getSessionDetails();
        commonDT.setLang(user.get("language"));
        commonDT.setClientId(user.get("clientID"));
        commonDT.setCustomerNo(user.get("customerNumber"));


        String functionName = "M01BAL40";
        if(functionName2 != null){
            functionName = functionName2;
        }
        commonDT.setFunctionName(functionName);
        ResponseCommonDT mbaLoginResponse = new SoapConnections(getActivity())
                .checkAuthority(commonDT, "clientAuthority/menuAuthority");

        if(mbaLoginResponse != null) {
            String errorCode =
                    mbaLoginResponse.getErrorCode() != null ? mbaLoginResponse.getErrorCode() : "0";
            String errorMsg =
                    mbaLoginResponse.getErrorMessage() != null ? mbaLoginResponse.getErrorMessage() : "";

            return new String[] { errorCode, errorMsg };
        }else {
            return new String[] { "0", "" };
        }


    }
	/**
	 * Rebuilds menus and submenus from scratch. Each child carries a title, false, its target
	 * activity and the function code that checkAuthority sends; each group carries a title, true,
	 * a target, an icon and an empty code. A group is added only if its child list is non-empty;
	 * the card, payment and workflow lists get no items here, so those groups are skipped.
	 */
	private void prepareListData () {
		menus = new ArrayList<MbaMenu>();
		submenus = new HashMap<String, List<MbaMenu>>();
		// Account
		List<MbaMenu> homeMenu = new ArrayList<MbaMenu>();
		homeMenu.add(new MbaMenu(getString(R.string.Page_title_accountList), false, Account.class, "M01BAL40"));
		homeMenu.add(new MbaMenu(getString(R.string.Page_title_transHistory), false, TransactionHistoryTab.class, "M01THA10"));

		// Card
		List<MbaMenu> cardMenu = new ArrayList<MbaMenu>();


		// Transfer
		List<MbaMenu> transferMenu = new ArrayList<MbaMenu>();
		transferMenu.add(new MbaMenu(getString(R.string.Page_title_trans_my_account), false, TransferBetweenMyAccount.class,"M01MON60"));
		transferMenu.add(new MbaMenu(getString(R.string.Page_title_trans_inside_bank), false, TransferInsideTheBank.class,"M01MON35"));
		transferMenu.add(new MbaMenu(getString(R.string.Page_title_beneficiary), false, BeneficiaryType.class,"M09REM40"));

		// Service
		List<MbaMenu> serviceMenu = new ArrayList<MbaMenu>();
		serviceMenu.add(new MbaMenu(getString(R.string.Page_title_chq_book_req), false, ChequeBookRequestTabActivity.class,"M01CHQ10"));
		serviceMenu.add(new MbaMenu(getString(R.string.Page_title_post_date_chq_book), false, PostDateChequeBook.class,"M02PDC10"));

		// Profile
		List<MbaMenu> profileMenu = new ArrayList<MbaMenu>();
		profileMenu.add(new MbaMenu(getString(R.string.Page_title_personal_details), false, PersonalDetails.class,"M03PER40"));
		profileMenu.add(new MbaMenu(getString(R.string.Page_title_rename_account), false, RenameAccount.class,"M01ANN10"));
		profileMenu.add(new MbaMenu(getString(R.string.Page_title_change_login_password), false, ChangePassword.class,
				"M03PAS20"));
		profileMenu.add(new MbaMenu(getString(R.string.Page_title_change_transfer_password), false,
				ChangeTraPassword.class,"M03PAS30"));

		// Payment
		List<MbaMenu> paymentMenu = new ArrayList<MbaMenu>();

		// Workflow
		List<MbaMenu>  workflowMenus = new ArrayList<MbaMenu>();

		// Each ...No variable holds the index in menus of the group just added, carried forward
		// unchanged when a group is skipped, so menus.get(n) returns that group's name for the
		// submenus key. With the lists as built here, home is 0 and card is skipped (cardNo stays
		// 0). Transfers becomes 1, services 2 and profile 3; payment and workflow are skipped and
		// their variables stay 3.
		int homeNo = 0;
		if (homeMenu.size() > 0) {
			menus.add(new MbaMenu(getString(R.string.Page_title_home), true, Account.class, R.drawable.ic_accounts,""));
			submenus.put(menus.get(homeNo).getMenuName(), homeMenu);

		}

		int cardNo = 0;
		if (cardMenu.size() > 0) {
			menus.add(new MbaMenu(getString(R.string.Page_title_card), true, Cards.class, R.drawable.ic_credit_cards,""));
			// Home is added first above, so a present card group sits at index 1.
			submenus.put(menus.get(1).getMenuName(), cardMenu);
			cardNo = 1;
		}

		int transferMenuNo = cardNo;
		if (transferMenu.size() > 0) {
			transferMenuNo = transferMenu.size() > 0 ? transferMenuNo +1: transferMenuNo;
			menus.add(new MbaMenu(getString(R.string.Page_title_transfers), true, Transfers.class, R.drawable.ic_transfers,""));
			submenus.put(menus.get(transferMenuNo).getMenuName(), transferMenu);
        }

		int serviceNo = transferMenuNo;
		if (serviceMenu.size() > 0) {
			serviceNo = serviceMenu.size() > 0 ? serviceNo + 1 : serviceNo;
			menus.add(new MbaMenu(getString(R.string.Page_title_services), true, SavingAccountRate.class, R.drawable.ic_services_menu,""));
			submenus.put(menus.get(serviceNo).getMenuName(), serviceMenu);
		}

		int myProfileNo = serviceNo;
		if (profileMenu.size() > 0) {
			myProfileNo = profileMenu.size() > 0 ? myProfileNo + 1 : myProfileNo;
			menus.add(new MbaMenu(getString(R.string.Page_title_my_profile), true, PersonalDetails.class,
					R.drawable.ic_person,""));
			submenus.put(menus.get(myProfileNo).getMenuName(), profileMenu);
		}

		int paymentNo = myProfileNo;
		if (paymentMenu.size() > 0) {
			paymentNo =paymentMenu.size() > 0 ? paymentNo + 1 : paymentNo;
			menus.add(new MbaMenu(getString(R.string.Page_title_bill_payments), true, PersonalDetails.class,
					R.drawable.ic_payment,""));
			submenus.put(menus.get(paymentNo).getMenuName(), paymentMenu);

		}
        int worflowNo=paymentNo;
		if (workflowMenus.size() > 0 ) {
            worflowNo=workflowMenus.size()>0? worflowNo+1:worflowNo;
			menus.add(new MbaMenu(getString(R.string.Page_title_authorized_transaction), true, Workflow.class, R.drawable.ic_workflow,""));
            submenus.put(menus.get(worflowNo).getMenuName(), workflowMenus);
		}

	}

	@Override
	public void onDetach () {
		super.onDetach();
		// Drops the callback so later selectItem calls do not reach a detached host.
		mCallbacks = null;
	}

	@Override
	public void onSaveInstanceState (Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onCreate when the fragment is recreated.
		outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
	}

	/**
	 * Must run before closeDrawer, onConfigurationChanged or showDrawerIButton, because those use
	 * the drawer and toggle created here.
	 */
	public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {

		mFragmentContainerView = getActivity().findViewById(fragmentId);
		if(mFragmentContainerView.getParent() instanceof ScrimInsetsFrameLayout){ // use the inset wrapper as the drawer view
			mFragmentContainerView=(View)mFragmentContainerView.getParent();
		}

		mDrawerLayout = drawerLayout;
		mDrawerLayout.setStatusBarBackgroundColor(ContextCompat.getColor(getActivity(), R.color.myPrimaryDarkColor));
		// The toggle ties the toolbar icon to the drawer state; the overrides refresh the options
		// menu after each open or close.
		mActionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, toolbar,
				R.string.drawer_open, R.string.drawer_close) {
			@Override
			public void onDrawerClosed (View drawerView) {
				super.onDrawerClosed(drawerView);
				// Drawer callbacks can arrive after the fragment is removed, when getActivity()
				// would return null.
				if (!isAdded()) {
					return;
				}

				getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
			}

			@Override
			public void onDrawerOpened (View drawerView) {
				super.onDrawerOpened(drawerView);
				if (!isAdded()) {
					return;
				}

				// The first open marks the drawer as learned, both in memory and in preferences,
				// so later launches skip the posted first-run sync.
				if (!mUserLearnedDrawer) {
					mUserLearnedDrawer = true;
					saveSharedSetting(getActivity(), PREF_USER_LEARNED_DRAWER, "true");
				}

				getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
			}
		};

		// Only on a first run that is not a restoration, a second syncState is posted so it runs
		// after the drawer's pending layout pass, in addition to the immediate sync in
		// showDrawerIButton.
		if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
			mDrawerLayout.post(new Runnable() {
				@Override
				public void run () {
					mActionBarDrawerToggle.syncState();
				}
			});
		}

		// Registering the toggle as a listener makes its icon follow the drawer slide and fires
		// the open and close overrides above.
		mDrawerLayout.addDrawerListener(mActionBarDrawerToggle);
		showDrawerIButton();
	}

	public void showDrawerIButton () {
		// Enables the home-as-up slot where the toggle draws its icon, but only for an
		// AppCompatActivity with a support action bar; syncState then matches the icon to the
		// current drawer state.
		if (getActivity() instanceof AppCompatActivity
				&& ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
			((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		mActionBarDrawerToggle.syncState();
	}

	public boolean isDrawerOpen () {
		// False before setup() binds the layout.
		return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
	}

	/**
	 * Handles taps on child rows using the outer fragment's menus, submenus and checkAuthority;
	 * the stored fragment reference is used to close the drawer and to show dialogs.
	 */
	class DrawerChildClickListener implements ExpandableListView.OnChildClickListener { 
		final NavigationDrawerFragment fragment;
		DrawerChildClickListener(NavigationDrawerFragment f){
			fragment=f;
		}

		@Override
		public boolean onChildClick (ExpandableListView parent, View v, int groupPosition, int childPosition,
				long id) {
			// Runs before the authority check, so the drawer closes even when access is refused.
			fragment.closeDrawer();
			if (menus != null && menus.size() > 0) {
				// The group's name keys submenus, and childPosition indexes that group's list in
				// insertion order; for example, group 1, child 2 gives the third transfer item,
				// BeneficiaryType.
				MbaMenu mbaMenu = submenus.get(menus.get(groupPosition).getMenuName()).get(childPosition);
				if (mbaMenu != null) {
					String[] message = checkAuthority(mbaMenu.getFunctionName());
					// Only error code "0" allows navigation; any other code shows the server's
					// message instead.
					if (message[0].equals("0")) {
						Class<?> className = mbaMenu.getClassName();

						Intent intent = new Intent(v.getContext().getApplicationContext(), className);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
						// Every screen except Account is finished after the target starts.
						if (!getActivity().getClass().equals(Account.class))
							getActivity().finish();
					} else {
						new AlertDialog.Builder(fragment.getActivity()).setTitle(R.string.app_name)
								.setMessage(message[1])
								.setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {

									@Override
									public void onClick (DialogInterface dialog, int which) {

									}
								}).setIcon(android.R.drawable.ic_dialog_alert).show();
					}

				} else {
					// Reached when the child entry is null; it shows the functionNotAllow text.
					new AlertDialog.Builder(fragment.getActivity())
							.setTitle(R.string.app_name)
							.setMessage(fragment.getResources().getString(R.string.functionNotAllow))
							.setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {


								@Override
								public void onClick (DialogInterface dialog, int which) {

								}

							})

							.setIcon(android.R.drawable.ic_dialog_alert)
							.show();
				}
			}
			// Returning false reports the click as not consumed.
			return false;
		}

	}

}
