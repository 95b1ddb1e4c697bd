package fe.sat.complementos;

import org.jdom.Namespace;

/**
 * An add-on that handles a complement: the host creates the ComplementoFe class that getClase
 * names for an element in getNamespace.
 */
public interface ComplementoAddOn {

    String getClase();

    Namespace getNamespace();
}
