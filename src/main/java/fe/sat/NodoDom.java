package fe.sat;

import org.jdom.Element;

/**
 * A node of a CFDI that writes itself as an element. getDom returns a new element, built in the
 * namespace of the given parent, that the caller attaches.
 */
public interface NodoDom {

    Element getDom(Element elmnt) throws Exception;
}
