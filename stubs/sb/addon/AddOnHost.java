// Stand-in for the host program: loads an add-on by class name and, for a complement add-on, runs
// the complement of a CFDI file through it. Usage: AddOnHost <add-on class> <CFDI XML file>
package sb.addon;

import fe.sat.complementos.ComplementoAddOn;
import fe.sat.complementos.v33.ComplementoFe;

import java.io.File;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class AddOnHost {

    public static void main(String[] args) {
        try {
            AddOn addOn = (AddOn) Class.forName(args[0]).getDeclaredConstructor().newInstance();
            addOn.initAddOn(null);
            System.out.println(addOn.getDescription() + " " + addOn.getVersion());
            if (addOn instanceof ComplementoAddOn) {
                ComplementoAddOn ca = (ComplementoAddOn) addOn;
                Element root = new SAXBuilder().build(new File(args[1])).getRootElement();
                Element complemento = root.getChild("Complemento", root.getNamespace());
                for (Object o : complemento.getChildren()) {
                    Element e = (Element) o;
                    if (e.getNamespaceURI().equals(ca.getNamespace().getURI())) {
                        ComplementoFe fe = (ComplementoFe) Class.forName(ca.getClase()).getDeclaredConstructor()
                                .newInstance();
                        fe = fe.getInstance(e);
                        System.out.println(fe.getName());
                        System.out.println(fe.getComplementoStr(null, complemento));
                    }
                }
            }
            addOn.doAddOn(null);
            addOn.doOnClose(null);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
