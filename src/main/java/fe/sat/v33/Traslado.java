/*
 * Rules for one transferred tax: all four attributes are required, and the two numbers must not be
 * negative.
 */
package fe.sat.v33;

import fe.sat.NodoDom;
import fe.sat.RegistroSat;

public interface Traslado extends NodoDom {

    @RegistroSat(nombre = "Impuesto", obligatorio = true, tipo = 0)
    Catalogo getImpuesto();

    @RegistroSat(nombre = "TipoFactor", obligatorio = true, tipo = 0)
    Catalogo getTipoFactor();

    /**
     * Always six decimals, so 0.16 is written as "0.160000".
     */
    @RegistroSat(nombre = "TasaOCuota", obligatorio = true, formato = "#0.000000", valorMin = 0, tipo = 1)
    Double getTasaOCuota();

    @RegistroSat(nombre = "Importe", obligatorio = true, formato = "###0.00####", valorMin = 0, tipo = 1)
    Double getImporte();
}
