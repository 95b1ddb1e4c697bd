package sb.addon;

import fe.sat.complementos.ComplementoAddOn;

import org.jdom.Namespace;

public class PagosAddOn implements AddOn, ComplementoAddOn{
	
	//Versión del AddOn
	public String getVersion() {
		return "1.0";
	}
	
	//Descripción del AddOn
	@Override
	public String getDescription() {
		return "Complemento para recepción de Pagos";
	}
	
	public void initAddOn( Object obj ) throws AddOnException {
		//Se llama cuando se inicia el AddOn
	}
	
	public void doAddOn( Object obj ) throws AddOnException {
		//No requiere acciones
	}
	
	public void doOnClose( Object obj ) throws AddOnException {
		//Se llama al cerrar
	}
	
	
	@Override
	public String getClase() {
		// Held as a string, so renaming or moving PagosData is not caught by the compiler.
		return "fe.sat.complementos.v33.PagosData";
	}

	@Override
	public Namespace getNamespace() {
		// Every call returns the same fixed pairing of prefix pago10 with the Pagos URI.
		return Namespace.getNamespace("pago10", "http://www.sat.gob.mx/Pagos");
	}

}
