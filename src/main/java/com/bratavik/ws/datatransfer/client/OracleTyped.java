package com.bratavik.ws.datatransfer.client;

import java.sql.Connection;

/**
 * A value passed to the database as a structured type: its attributes in slot order, and a hook
 * to drop anything held only for the call.
 */
public interface OracleTyped {

	void freeTemporaryData();

	Object[] getStructableAttributes(Connection conn);

}
