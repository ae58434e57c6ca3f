/*
 * Function from one object to another; its equals may receive null.
 */
package text.split;

import javax.annotation.CheckForNull;

public interface Transform
{
	Object apply(Object element);
	@Override
	boolean equals(@CheckForNull Object object);
}
