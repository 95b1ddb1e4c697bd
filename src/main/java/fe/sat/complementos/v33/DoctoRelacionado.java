/*
 * Declares the attributes of a related-document XML node as annotated getters. Each RegistroSat
 * annotation gives the attribute name, whether it is required, and length, pattern, format or
 * minimum-value rules. DoctoRelacionadoData looks these rules up by passing this interface and a
 * getter name when it writes and reads the element.
 */
package fe.sat.complementos.v33;

import fe.sat.NodoDom;
import fe.sat.RegistroSat;
import fe.sat.v33.Catalogo;

public interface DoctoRelacionado extends NodoDom {

    /**
     * The pattern's two alternatives fit the length bounds: a hyphenated 8-4-4-4-12 hex identifier
     * is 36 characters, and the digit form 3-2-9 with two hyphens is 16.
     */
    @RegistroSat(nombre = "IdDocumento",
            obligatorio = true, min = 16, max = 36, tipo = 0,
            patron = "([a-f0-9A-F]{8}-[a-f0-9A-F]{4}-[a-f0-9A-F]{4}-[a-f0-9A-F]{4}-[a-f0-9A-F]{12})|([0-9]{3}-[0-9]{2}-[0-9]{9})")
    String getIdDocumento();

    @RegistroSat(nombre = "Serie",
            obligatorio = false, min = 1, max = 25, tipo = 0,
            patron = "([A-Z]|[a-z]|[0-9]| |Ñ|ñ|!|\"|%|&|'|´|-|:|;|>|=|<|@|_|,|\\{|\\}|`|~|á|é|í|ó|ú|Á|É|Í|Ó|Ú|ü|Ü){1,25}")
    String getSerie();

    @RegistroSat(nombre = "Folio",
            obligatorio = false, tipo = 0, min = 1, max = 40,
            patron = "([A-Z]|[a-z]|[0-9]| |Ñ|ñ|!|\"|%|&|'|´|-|:|;|>|=|<|@|_|,|\\{|\\}|`|~|á|é|í|ó|ú|Á|É|Í|Ó|Ú|ü|Ü){1,40}")
    String getFolio();

    @RegistroSat(nombre = "MonedaDR", obligatorio = true, tipo = 0)
    Catalogo getMonedaDR();

    /**
     * The minimum value excludes zero, so a rate of 0 is below 0.000001, and the format writes six
     * decimals.
     */
    @RegistroSat(nombre = "TipoCambioDR", obligatorio = false, formato = "###0.000000", valorMin = 0.000001,
    tipo = 1)
    Float getTipoCambioDR();

    @RegistroSat(nombre = "MetodoDePagoDR", obligatorio = true, tipo = 0)
    Catalogo getMetodoDePagoDR();

    /**
     * The format has no decimal part, so only whole partial-payment numbers are written.
     */
    @RegistroSat(nombre = "NumParcialidad", obligatorio = false, formato = "#0", tipo = 1)
    Integer getNumParcialidad();

    @RegistroSat(nombre = "ImpSaldoAnt", obligatorio = false, formato = "###0.00####", tipo = 1)
    Double getImpSaldoAnt();

    @RegistroSat(nombre = "ImpPagado", obligatorio = false, formato = "###0.00####", tipo = 1)
    Double getImpPagado();

    @RegistroSat(nombre = "ImpSaldoInsoluto", obligatorio = false, formato = "###0.00####",
    tipo = 1)
    Double getImpSaldoInsoluto();
}
