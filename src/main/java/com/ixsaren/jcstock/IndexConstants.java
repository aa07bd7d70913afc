/*
 * Fragment base adding the protected index constants 0, 1 and 2.
 */
package com.ixsaren.jcstock;

public class IndexConstants extends  JCBaseFragment{
	protected final int INDEX_FIRST = 0;
	protected final int INDEX_SECOND = 1;
	protected final int INDEX_THIRD = 2;

}
