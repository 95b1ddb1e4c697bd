/*
 * Plain catalog entry that keeps a key and a description; only the key is exposed and written to
 * the XML.
 */
package fe.sat.v33;

public class CatalogoData implements Catalogo {
    private final String clave;
    private final String descripcion;

    public CatalogoData(final String clave, final String descripcion) {
        this.clave = clave;
        this.descripcion = descripcion;
    }

    @Override
    public String getClave() {
        return clave;
    }
}
