package androidx.datastore.preferences.protobuf;

/**
 * Stands in for the byte string of DataStore's shaded protobuf runtime: its length and the byte at
 * an index.
 */
public abstract class g_2 {
    public abstract int size();

    public abstract byte b(int index);
}
