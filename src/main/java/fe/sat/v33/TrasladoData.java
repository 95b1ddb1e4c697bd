/*
 * One transferred tax whose two catalog entries are reduced to their keys, with the rules taken
 * from Traslado. getDom writes Impuesto, TipoFactor, TasaOCuota and Importe in that order, and
 * setInstance reads the same attributes back.
 */
package fe.sat.v33;

import fe.sat.XmlUtils;

import org.jdom.Element;

public class TrasladoData implements Traslado {
    private Catalogo impuesto;
    private Catalogo tipoFactor;
    private Double tasaOCuota;
    private Double importe;

    @Override
    public Catalogo getImpuesto() {
        return impuesto;
    }

    @Override
    public Catalogo getTipoFactor() {
        return tipoFactor;
    }

    @Override
    public Double getTasaOCuota() {
        return tasaOCuota;
    }

    @Override
    public Double getImporte() {
        return importe;
    }

    public void setImpuesto(final Catalogo impuesto) {
        this.impuesto = impuesto;
    }

    public void setTipoFactor(final Catalogo tipoFactor) {
        this.tipoFactor = tipoFactor;
    }

    public void setTasaOCuota(final Double tasaOCuota) {
        this.tasaOCuota = tasaOCuota;
    }

    public void setImporte(final Double importe) {
        this.importe = importe;
    }

    /**
     * Builds a new Traslado element in the parent's namespace, which the caller attaches.
     */
    @Override
    public Element getDom(final Element elmnt) throws Exception {
        final Element et = new Element("Traslado", elmnt.getNamespace());
        // A null catalog entry passes null and throws, because both keys are obligatorio.
        XmlUtils.setValidAttributte(et, getImpuesto() == null ? null : getImpuesto().getClave(), Traslado.class,
                "getImpuesto");
        XmlUtils.setValidAttributte(et, getTipoFactor() == null ? null : getTipoFactor().getClave(), Traslado.class,
                "getTipoFactor");
        // A value such as 0.16 becomes "0.160000", and 18.5 as an Importe becomes "18.50". Digits
        // are written with a dot because XmlUtils formats with Locale.ROOT.
        XmlUtils.setValidAttributte(et, getTasaOCuota(), Traslado.class, "getTasaOCuota");
        XmlUtils.setValidAttributte(et, getImporte(), Traslado.class, "getImporte");
        return et;
    }

    public void setInstance(final Element elmnt) throws Exception {
        final String impuesto = (String) XmlUtils.getAttributeValue(elmnt, Traslado.class, "getImpuesto");
        // Only the key is in the XML, so it doubles as the description. An absent attribute leaves
        // the field null instead of throwing.
        setImpuesto(impuesto == null ? null : new CatalogoData(impuesto, impuesto));
        final String tipoFactor = (String) XmlUtils.getAttributeValue(elmnt, Traslado.class, "getTipoFactor");
        setTipoFactor(tipoFactor == null ? null : new CatalogoData(tipoFactor, tipoFactor));
        // Parsed with Double.valueOf, so "0.160000" reads back as 0.16. Unparseable text throws
        // NumberFormatException here.
        setTasaOCuota((Double) XmlUtils.getAttributeValue(elmnt, Traslado.class, "getTasaOCuota"));
        setImporte((Double) XmlUtils.getAttributeValue(elmnt, Traslado.class, "getImporte"));
    }
}
