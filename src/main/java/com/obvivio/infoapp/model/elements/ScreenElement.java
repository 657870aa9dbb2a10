package com.obvivio.infoapp.model.elements;

import com.obvivio.infoapp.model.api.ScreenElementHandle;

import org.eclipse.birt.report.model.api.DesignElementHandle;
import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;
import org.eclipse.birt.report.model.elements.ElementVisitor;
import org.eclipse.birt.report.model.metadata.MetaDataDictionary;
import org.eclipse.birt.report.model.metadata.MetaDataParserException;
import org.eclipse.birt.report.model.metadata.MetaDataReader;

/**
 * Base class of the elements inside a screen design. Its definition and those of all screen
 * elements and modules are read from screen.def into BIRT's dictionary before the first one is
 * built.
 */
public abstract class ScreenElement extends DesignElement {

	public static final String DEFINITION_FILE = "screen.def";

	static
	{
		loadDefinitions( );
	}

	/**
	 * Adds the screen element definitions to BIRT's dictionary once, after BIRT's own.
	 */
	public static synchronized void loadDefinitions( )
	{
		MetaDataDictionary.initialize( );
		if ( MetaDataDictionary.getInstance( ).getElement( "screen.ScreenElement" ) != null )
			return;
		try
		{
			MetaDataReader.read( ScreenElement.class.getResourceAsStream( DEFINITION_FILE ) );
		}
		catch ( MetaDataParserException e )
		{
			throw new IllegalStateException( e );
		}
	}

	protected DesignElementHandle createHandle( Module module )
	{
		return new ScreenElementHandle( module, this );
	}

	@Override
	public DesignElementHandle getHandle( Module module )
	{
		if ( handle == null )
			handle = createHandle( module );
		return handle;
	}

	@Override
	public void apply( ElementVisitor visitor )
	{
		visitor.visitDesignElement( this );
	}
}
