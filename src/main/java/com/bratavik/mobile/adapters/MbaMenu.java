package com.bratavik.mobile.adapters;

/**
 * One entry of the navigation drawer menu. A group heading carries an icon; an item under it
 * carries the screen it opens and the function name whose authority is checked before opening it.
 */
public class MbaMenu {

	private String menuName;
	private boolean isGroup;
	private Class<?> className;
	private int icon;
	private String functionName;

	public MbaMenu(String menuName, boolean isGroup, Class<?> className, String functionName) {
		this.menuName = menuName;
		this.isGroup = isGroup;
		this.className = className;
		this.functionName = functionName;
	}

	public MbaMenu(String menuName, boolean isGroup, Class<?> className, int icon, String functionName) {
		this(menuName, isGroup, className, functionName);
		this.icon = icon;
	}

	public String getMenuName() {
		return menuName;
	}

	public Class<?> getClassName() {
		return className;
	}

	public int getIcon() {
		return icon;
	}

	public String getFunctionName() {
		return functionName;
	}
}
