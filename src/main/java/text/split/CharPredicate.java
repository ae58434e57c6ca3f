/*
 * Adapts an object predicate to chars by unboxing the argument to Character.
 */
package text.split;

public abstract class CharPredicate implements ObjectPredicate
{
	@Override
	public final boolean apply(Object o)
	{
		// A non-Character argument throws ClassCastException, and null throws
		// NullPointerException.
		return matches((Character) o);
	}
	public abstract boolean matches(char c);
}
