// Stand-in for androidx.room.rxjava3.EmptyResultSetException (androidx.room:room-rxjava3, not served by
// the registry): the error a Room query returning a Single ends with when the query finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
