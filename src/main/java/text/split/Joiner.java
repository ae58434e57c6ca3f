/*
 * Joins the items of an iterator into a StringBuilder, placing the separator only between items.
 */
package text.split;

import app.fragment.ContainerListFragment2;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner implements ContainerListFragment2
{
	public final String separator;

	public Joiner(String separator, int kind)
	{
		switch (kind)
		{
			// Kind 1 accepts a null separator; StringBuilder then appends the text null between
			// items.
			case 1:
				this.separator = separator;
				return;
			default:
				// every other kind rejects a null separator
				separator.getClass();
				this.separator = separator;
				return;
		}
	}

	/**
	 * For parts a, b and c with separator - this appends a-b-c. An empty iterator appends nothing,
	 * and a null part throws NullPointerException.
	 */
	public void appendAll(StringBuilder builder, Iterator parts)
	{
		try
		{
			if (parts.hasNext())
			{
				Object part = parts.next();
				Objects.requireNonNull(part);
				((Appendable) builder).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
				while (parts.hasNext())
				{
					((Appendable) builder).append(separator);
					part = parts.next();
					Objects.requireNonNull(part);
					((Appendable) builder).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
				}
			}
		}
		catch (IOException e)
		{
			// StringBuilder does not throw IOException; this catch exists only because
			// Appendable.append declares it.
			throw new AssertionError(e);
		}
	}
	@Override
	public Object j()
	{
		throw new JsonIOException(separator);
	}
}
