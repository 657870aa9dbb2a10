/*
 * Models a resource element that holds a locale string plus lists of image and string resources in
 * the inherited propValues map. Naming goes through a ScreenElementNameHelper created per
 * instance. makeUniqueName and rename each build a NameExecutor on the root of the element tree.
 */
package com.obvivio.infoapp.model.elements;

import com.obvivio.infoapp.model.api.ResourceHandle;
import com.obvivio.infoapp.model.elements.namespace.ScreenElementNameHelper;

import java.util.List;

import org.eclipse.birt.report.model.api.DesignElementHandle;
import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;
import org.eclipse.birt.report.model.core.namespace.INameContainer;
import org.eclipse.birt.report.model.core.namespace.INameHelper;
import org.eclipse.birt.report.model.core.namespace.NameExecutor;

public class Resource extends ScreenElement implements INameContainer {

	/**
	 * Stored as a String and cast back by getLocale, so a value of another type under this key
	 * throws ClassCastException on read.
	 */
	public static final String PROP_LOCALE = "locale";
	
	public static final String PROP_IMAGES = "images";
	public static final String PROP_STRINGS = "strings";
	
	public static final String NAMESPACE_STRING = "screen.resource.string.ns";
	public static final String NAMESPACE_IMAGE = "screen.resource.image.ns";
	
	/**
	 * This class has only getters for images and strings, so those lists must be put under their
	 * keys elsewhere; null is returned until then.
	 */
	public List<ImageResource> getImages( ){
		return (List) propValues.get( PROP_IMAGES );
	}
	
	public List<StringResource> getStrings( ){
		return (List) propValues.get( PROP_STRINGS );
	}
	
	public String getLocale(){
		return (String) propValues.get( PROP_LOCALE );
	}
	
	public void setLocale( String locale ){
		propValues.put( PROP_LOCALE, locale );
	}
	
	@Override
	protected DesignElementHandle createHandle( Module module )
	{
		// Each call wraps the module and this element in a new ResourceHandle.
		return new ResourceHandle( module, this );
	}
	
	public String getElementName( ){
		return "screen.Resource";
	}
		
	/**
	 * The executor works against the root module of this element.
	 */
	public void makeUniqueName( DesignElement element )
	{
		new NameExecutor( getRoot( ), element ).makeUniqueName( );
		
	}

	@Override
	public void rename( DesignElement element )
	{
		// Builds a new executor per call, so rename keeps no state between invocations.
		new NameExecutor( getRoot( ), element ).rename( );		
	}

	protected INameHelper nameHelper = new ScreenElementNameHelper( this );
	@Override
	public INameHelper getNameHelper( )
	{
		return this.nameHelper;
	}

}
