package fe.sat.v33;

import fe.sat.NodoDom;
import fe.sat.RegistroSat;

import java.util.List;

/**
 * Impuestos of a payment: the totals, and the Retenciones and Traslados that make them up.
 */
public interface Impuestos extends NodoDom {

    @RegistroSat(nombre = "TotalImpuestosRetenidos", obligatorio = false, formato = "###0.00####", valorMin = 0,
            tipo = 1)
    Double getTotalImpuestosRetenidos();

    @RegistroSat(nombre = "TotalImpuestosTrasladados", obligatorio = false, formato = "###0.00####", valorMin = 0,
            tipo = 1)
    Double getTotalImpuestosTrasladados();

    List<Retencion> getRetenciones();

    List<Traslado> getTraslados();
}
