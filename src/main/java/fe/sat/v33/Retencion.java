/*
 * Rules for one withheld tax: both attributes are required, and Importe is written with two to six
 * decimals and never negative.
 */
package fe.sat.v33;

import fe.sat.NodoDom;
import fe.sat.RegistroSat;

public interface Retencion extends NodoDom {

    @RegistroSat(nombre = "Impuesto", obligatorio = true, tipo = 0)
    Catalogo getImpuesto();

    @RegistroSat(nombre = "Importe", obligatorio = true, formato = "###0.00####", valorMin = 0, tipo = 1)
    Double getImporte();
}
