package com.obvivio.infoapp.model.writer;

import org.eclipse.birt.report.model.api.metadata.IElementPropertyDefn;
import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;
import org.eclipse.birt.report.model.elements.interfaces.IDesignElementModel;
import org.eclipse.birt.report.model.metadata.ElementDefn;
import org.eclipse.birt.report.model.metadata.PropertyDefn;
import org.eclipse.birt.report.model.parser.DesignSchemaConstants;
import org.eclipse.birt.report.model.writer.ModuleWriter;

/**
 * Writes a ScreenDesign, ScreenModule or ScreenSetModule out as XML, one XML element per design
 * element.
 */
public class ScreenDesignWriter extends ModuleWriter {

	protected Module module;

	public ScreenDesignWriter( Module module )
	{
		this.module = module;
	}

	@Override
	protected Module getModule( )
	{
		return module;
	}

	/**
	 * Writes the element under the XML name of its definition, with its name, each simple
	 * property set on it and the elements that it holds.
	 */
	@Override
	public void visitDesignElement( DesignElement obj )
	{
		writer.startElement( ( (ElementDefn) obj.getDefn( ) ).getXmlName( ) );
		if ( obj.getName( ) != null )
			writer.attribute( DesignSchemaConstants.NAME_ATTRIB, obj.getName( ) );
		for ( IElementPropertyDefn prop : obj.getPropertyDefns( ) )
		{
			if ( ( (PropertyDefn) prop ).isElementType( ) )
				writeContents( obj, prop.getName( ) );
			else if ( !IDesignElementModel.NAME_PROP.equals( prop.getName( ) ) )
				property( obj, prop.getName( ) );
		}
		writer.endElement( );
	}
}
