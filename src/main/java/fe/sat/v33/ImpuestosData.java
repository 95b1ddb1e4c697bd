/*
 * Holds the taxes of one payment and converts them between a JDOM element and typed values through
 * XmlUtils. getDom hands each list entry its own getDom call, and setInstance creates a
 * RetencionData or TrasladoData for each child and calls its setInstance. The validation and
 * format rules come from the @RegistroSat annotations on the Impuestos, Retencion and Traslado
 * interfaces, not from these classes. A change of format or required flag therefore goes on the
 * interface getter.
 */
package fe.sat.v33;

import fe.sat.XmlUtils;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Mutable bean for an Impuestos node. setInstance fills it from an element, and getDom writes it
 * back, Retenciones before Traslados, in the parent's namespace.
 */
public class ImpuestosData implements Impuestos {
    /**
     * Both totals are optional: a null total writes no attribute, and an absent attribute reads
     * back as null.
     */
    private Double totalImpuestosRetenidos;
    private Double totalImpuestosTrasladados;
    /**
     * Null until a setter or setInstance runs; getDom treats null like an empty list.
     */
    private List<Retencion> retenciones;
    private List<Traslado> traslados;

    @Override
    public Double getTotalImpuestosRetenidos() {
        return totalImpuestosRetenidos;
    }

    @Override
    public Double getTotalImpuestosTrasladados() {
        return totalImpuestosTrasladados;
    }

    @Override
    public List<Retencion> getRetenciones() {
        return retenciones;
    }

    @Override
    public List<Traslado> getTraslados() {
        return traslados;
    }

    public void setTotalImpuestosRetenidos(final Double totalImpuestosRetenidos) {
        this.totalImpuestosRetenidos = totalImpuestosRetenidos;
    }

    public void setTotalImpuestosTrasladados(final Double totalImpuestosTrasladados) {
        this.totalImpuestosTrasladados = totalImpuestosTrasladados;
    }

    public void setRetenciones(final List<Retencion> retenciones) {
        this.retenciones = retenciones;
    }

    public void setTraslados(final List<Traslado> traslados) {
        this.traslados = traslados;
    }

    /**
     * Builds a new Impuestos element that the caller attaches. An empty or null list writes no
     * Retenciones or Traslados element.
     */
    @Override
    public Element getDom(final Element elmnt) throws Exception {
        // The new elements take the parent's namespace, so the whole subtree ends up in the same
        // namespace as the node it is attached under.
        final Namespace ns = elmnt.getNamespace();
        final Element ei = new Element("Impuestos", ns);
        // The getter is named by string and looked up by reflection, so renaming it in Impuestos
        // breaks this call at run time with NoSuchMethodException. With "###0.00####", 116.0 is
        // written as "116.00" and 0.125 as "0.125", and a negative total throws because valorMin
        // is 0.
        XmlUtils.setValidAttributte(ei, getTotalImpuestosRetenidos(), Impuestos.class, "getTotalImpuestosRetenidos");
        XmlUtils.setValidAttributte(ei, getTotalImpuestosTrasladados(), Impuestos.class,
                "getTotalImpuestosTrasladados");
        if (retenciones != null && !retenciones.isEmpty()) {
            final Element er = new Element("Retenciones", ns);
            for (Retencion r : retenciones) {
                // Each entry builds its element in the namespace of er, which is ns.
                er.addContent(r.getDom(er));
            }
            // The container is attached only after it is filled, and Retenciones always comes
            // before Traslados.
            ei.addContent(er);
        }
        if (traslados != null && !traslados.isEmpty()) {
            final Element et = new Element("Traslados", ns);
            for (Traslado t : traslados) {
                et.addContent(t.getDom(et));
            }
            ei.addContent(et);
        }
        return ei;
    }

    /**
     * Fills this object from an Impuestos element, looking up its children in the element's own
     * namespace. Absent Retenciones or Traslados give an empty list.
     */
    public void setInstance(final Element elmnt) throws Exception {
        // Children are matched only in the element's own namespace; children in any other
        // namespace are ignored.
        final Namespace ns = elmnt.getNamespace();
        // The cast holds because a tipo 1 attribute comes back as a Double or as null.
        setTotalImpuestosRetenidos(
                (Double) XmlUtils.getAttributeValue(elmnt, Impuestos.class, "getTotalImpuestosRetenidos"));
        setTotalImpuestosTrasladados(
                (Double) XmlUtils.getAttributeValue(elmnt, Impuestos.class, "getTotalImpuestosTrasladados"));
        final List<Retencion> rets = new ArrayList<Retencion>();
        // getChild returns only the first Retenciones child; any later ones are not read.
        final Element er = elmnt.getChild("Retenciones", ns);
        if (er != null) {
            for (Object o : er.getChildren("Retencion", ns)) {
                final RetencionData rd = new RetencionData();
                rd.setInstance((Element) o);
                rets.add(rd);
            }
        }
        // After setInstance, both lists are non-null, possibly empty.
        setRetenciones(rets);
        final List<Traslado> tras = new ArrayList<Traslado>();
        final Element et = elmnt.getChild("Traslados", ns);
        if (et != null) {
            for (Object o : et.getChildren("Traslado", ns)) {
                final TrasladoData td = new TrasladoData();
                td.setInstance((Element) o);
                tras.add(td);
            }
        }
        setTraslados(tras);
    }
}
