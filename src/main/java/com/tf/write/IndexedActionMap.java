/*
 * Lets Swing actions be stored and fetched under int command codes boxed as Integer keys.
 */
package com.tf.write;

import javax.swing.Action;
import javax.swing.ActionMap;

public class IndexedActionMap extends ActionMap
{

	public Action getAction(int cmd)
	{

		return get(new Integer(cmd));
	}

	public void putAction(int cmd, Action action)
	{

		put(new Integer(cmd), action);
	}
}
