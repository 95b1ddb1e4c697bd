/*
 * Checked exception that carries a message about invalid payment data.
 */
package fe.sat.complementos.v33;

public class PagoException extends Exception {

    public PagoException(String msg) {
        super(msg);
    }
}
