/*
 * JSON object node whose members live in a MemberMap. Equality and hash come from that map alone.
 */
package app.json2;

import jsonutil.MemberMap;

public final class JsonObject extends JsonElement {
    public final MemberMap members = new MemberMap(false);

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
