package fe.sat.complementos.v33;

import fe.sat.NodoDom;
import fe.sat.RegistroSat;

import java.util.List;

/**
 * Root of the payment complement, holding one Pago entry for each payment received.
 */
public interface Pagos extends NodoDom {

    /**
     * Atributo requerido para la expresión de la versión del complemento para recepción de pagos con el que se generó el CFDI.
     *
     * @return
     */
    @RegistroSat(nombre = "Version", obligatorio = true, tipo = 0)
    String getVersion();

    /**
     * Pagos
     *
     * @return
     */
    List<Pago> getPagos();
}
