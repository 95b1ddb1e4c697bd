package fe.sat.v33;

/**
 * An entry of a SAT catalog, written to the CFDI by its key.
 */
public interface Catalogo {

    String getClave();
}
