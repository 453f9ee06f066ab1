// Stand-in for androidx.room.rxjava3.EmptyResultSetException (artifact androidx.room:room-rxjava3),
// which no registry here serves. Thrown into a Single when a query that must give one row gives none.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
