/*
 * Empty abstract base that gives subclasses Java serialization without adding members.
 */
package text.split;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {}
