/*
 * Backs the drawer's expandable list with two structures. The ordered heading list gives the
 * groups, and on each call a group's children are looked up in the submenus map by the heading's
 * menu name. Group rows show the icon and the name; child rows show only the name. Two headings
 * with the same name share one child list.
 */
package com.bratavik.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.HashMap;
import java.util.List;

/**
 * Navigation drawer menu: the groups are the menu headings with their icons, and the children of a
 * group are the entries stored in the map under that heading's name.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private final List<MbaMenu> menus;
	private final HashMap<String, List<MbaMenu>> submenus;
	private final LayoutInflater inflater;

	public ExpandableListAdapter(Context context, List<MbaMenu> menus, HashMap<String, List<MbaMenu>> submenus) {
		this.menus = menus;
		this.submenus = submenus;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getGroupCount() {
		return menus.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A heading with no entry in the map has no children, so it shows as a group that does not
		// expand.
		List<MbaMenu> children = submenus.get(menus.get(groupPosition).getMenuName());
		return children == null ? 0 : children.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return menus.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Unlike getChildrenCount, this has no null check. It is only reached for positions below
		// that count, and the count is zero for a heading without a map entry.
		return submenus.get(menus.get(groupPosition).getMenuName()).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are unique only within their group. Because hasStableIds is false, the list
		// does not rely on ids across data changes.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.drawer_list_group, parent, false);
		}
		MbaMenu menu = (MbaMenu) getGroup(groupPosition);
		ImageView icon = convertView.findViewById(R.id.drawerGroupIcon);
		// A menu built without an icon keeps the int default 0, which leaves the image empty.
		icon.setImageResource(menu.getIcon());
		ITextView title = convertView.findViewById(R.id.drawerGroupTxt);
		title.setText(menu.getMenuName());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.drawer_list_item, parent, false);
		}
		MbaMenu menu = (MbaMenu) getChild(groupPosition, childPosition);
		ITextView title = convertView.findViewById(R.id.drawerItemTxt);
		title.setText(menu.getMenuName());
		return convertView;
	}

	// Children must be selectable, or the drawer's child click listener is never called.
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
