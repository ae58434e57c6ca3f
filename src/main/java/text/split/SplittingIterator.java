/*
 * Splits a character sequence into tokens lazily. Each scanning hasNext call searches from
 * nextStart to the next separator, trims both ends with the trimmer, and caches the token until
 * next takes it. The state field enforces the call order: a cached token is reported again without
 * rescanning, and next resets the state so the following hasNext scans afresh. The limit counts
 * down per token, and at 1 the final token takes the rest of the input.
 */
package text.split;

import app.config.SplitterParams;
import app.coroutine.CoroutineAdapter;
import app.prefs.PreferenceWrapper;
import app.util.ContainerListFragment3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator
{
	/**
	 * Holds 1 after a token is cached, 2 after next has consumed it, 3 when the input is
	 * exhausted, and 4 while a scan is running.
	 */
	public int state;
	public String nextToken;
	public final PreferenceWrapper splitter;
	public final CharPredicate trimmer;
	public int limit;
	/**
	 * Index where the next scan begins, or -1 once the end of the input has been reached.
	 */
	public int nextStart;
	public final CharSequence sequence;

	public SplittingIterator(PreferenceWrapper splitter, SplitterParams params, CharSequence sequence)
	{
		this.splitter = splitter;
		this.state = 2;
		this.nextStart = 0;
		this.trimmer = (CharPredicate) params.trimmer;
		this.limit = params.limit;
		this.sequence = sequence;
	}
	@Override
	public final boolean hasNext()
	{
		int state = this.state;
		if (state == 4)
		{
			// State 4 means a scan is still running, so re-entering hasNext fails instead of
			// scanning twice.
			throw new IllegalStateException();
		}
		else
		{
			switch (ContainerListFragment3.kindOf(state))
			{
				case 2:
					return false;
				case 0:
					return true;
				default:
					// Because state becomes 4 before scanning, an exception inside the scan leaves
					// the iterator in that state, and every later hasNext throws
					// IllegalStateException.
					this.state = 4;
					int start = this.nextStart;

					String result;
					while (true)
					{
						int end = this.nextStart;
						if (end == -1)
						{
							this.state = 3;
							result = null;
							break;
						}
						SeparatorMatcher separator = (SeparatorMatcher) splitter.filter;
						CharSequence sequence = this.sequence;
						int length = sequence.length();
						CoroutineAdapter.checkBounds(end, length);
						// find the next separator at or after end
						while (true)
						{
							if (end >= length)
							{
								end = -1;
								break;
							}
							if (separator.matches(sequence.charAt(end)))
							{
								break;
							}
							++end;
						}

						if (end == -1)
						{
							// With no separator left, the token runs to the end of the input, and
							// nextStart -1 records that nothing remains.
							end = sequence.length();
							this.nextStart = -1;
						}
						else
						{
							this.nextStart = end + 1;
						}

						int offset = this.nextStart;
						if (offset == start)
						{
							// empty token right at the start: step over it
							++offset;
							this.nextStart = offset;
							if (offset > sequence.length())
							{
								this.nextStart = -1;
							}
							continue;
						}

						CharPredicate trimmer;
						while (true)
						{
							trimmer = this.trimmer;
							if (start >= end || !trimmer.matches(sequence.charAt(start)))
							{
								break;
							}
							++start;
						}
						for (; end > start && trimmer.matches(sequence.charAt(end - 1)); --end) {}

						int limit = this.limit;
						// Example: limit 2 on a,b,c gives a and then b,c, because the second token
						// ignores the separator it found and extends to the end.
						if (limit == 1)
						{
							// last allowed token takes the rest of the input
							end = sequence.length();
							this.nextStart = -1;
							for (; end > start && trimmer.matches(sequence.charAt(end - 1)); --end) {}
						}
						else
						{
							this.limit = limit - 1;
						}

						// With separator , and a space trimmer, "a, b" yields a (end 1, nextStart
						// 2), then b (start moves from 2 past the space to 3, end 4, nextStart
						// -1). A third call sees -1 and stops.
						result = sequence.subSequence(start, end).toString();
						break;
					}

					this.nextToken = result;
					if (this.state != 3)
					{
						this.state = 1;
						return true;
					}
					else
					{
						return false;
					}
			}
		}
	}

	@Override
	public final void remove()
	{
		throw new UnsupportedOperationException();
	}
	@Override
	public final Object next()
	{
		if (!this.hasNext())
		{
			throw new NoSuchElementException();
		}
		else
		{
			// Resetting state to 2 makes the next hasNext scan for a fresh token.
			this.state = 2;
			String result = this.nextToken;
			// The cached token is cleared once handed out, so the iterator keeps no reference to
			// it.
			nextToken = null;
			return result;
		}
	}
}
