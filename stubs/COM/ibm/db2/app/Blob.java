// Stands in for the DB2 engine's BLOB.
package COM.ibm.db2.app;

public interface Blob {

    java.io.OutputStream getOutputStream();
}
