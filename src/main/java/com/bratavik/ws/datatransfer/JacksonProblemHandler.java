/*
 * A Jackson deserialization problem handler: it logs each unknown JSON property to standard output
 * and skips that property's value, so reading the rest of the document continues instead of
 * failing.
 */
package com.bratavik.ws.datatransfer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;

import java.io.IOException;

final class JacksonProblemHandler extends DeserializationProblemHandler {
	public boolean handleUnknownProperty(DeserializationContext ctxt, JsonParser p, JsonDeserializer<?> deserializer,
			Object beanOrClass, String propertyName) throws IOException {
		final JsonParser jsonParser = ctxt.getParser();
		// print adds no line break, so consecutive unknown-property messages run together on one
		// output line.
		System.out.print("****** Unknown property: " + propertyName + ":" + jsonParser.getCurrentToken().toString()
				+ " in class: " + beanOrClass.getClass().getSimpleName());

		// skip whatever tokens this property value uses (could be
		// complex object)
		jsonParser.skipChildren();
		// Returning true tells Jackson the property has been handled, so no unrecognized-property
		// exception is raised for it.
		return true;
	}
}
