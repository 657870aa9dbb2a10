/*
 * Models a set of screens tied to a device. It keeps the device name as a string and lists of
 * resources, screens and data views in the inherited propValues map. Typed getters cast the stored
 * values, and setters replace them. Name handling uses a per-instance ScreenElementNameHelper and
 * a NameExecutor built on the tree root for each uniqueness check or rename.
 */
package com.obvivio.infoapp.model.elements;

import com.obvivio.infoapp.model.api.ScreenSetHandle;
import com.obvivio.infoapp.model.elements.namespace.ScreenElementNameHelper;

import java.util.List;

import org.eclipse.birt.report.model.api.DesignElementHandle;
import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;
import org.eclipse.birt.report.model.core.namespace.INameContainer;
import org.eclipse.birt.report.model.core.namespace.INameHelper;
import org.eclipse.birt.report.model.core.namespace.NameExecutor;

public class ScreenSet extends ScreenElement implements INameContainer {

	public static final String PROP_BASE_DEVICE = "baseDevice";
	public static final String PROP_DEVICE = "device";
	public static final String PROP_RESOURCES = "resources";
	public static final String PROP_SCREENS = "screens";
	public static final String PROP_DATAVIEWS = "dataViews";
	
	public static final String NAMESPACE_SCREEN = "screen.screen.ns";
	public static final String NAMESPACE_DATAVIEW = "screen.dataview.ns";
	
	/**
	 * Counts the two namespace constants declared just above.
	 */
	public static final int NAMESPACE_COUNT = 2;
	

	@Override
	public String getElementName( )
	{
		return "screen.ScreenSet";
	}

	@Override
	protected DesignElementHandle createHandle( Module module )
	{
		// Each call wraps the module and this element in a new ScreenSetHandle.
		return new ScreenSetHandle( module, this );
	}

	protected INameHelper nameHelper = new ScreenElementNameHelper( this );
	@Override
	public INameHelper getNameHelper( )
	{
		return nameHelper;
	}

	@Override
	public void makeUniqueName( DesignElement element )
	{
		// Builds a new executor per call, bound to the root of the tree that contains this set.
		new NameExecutor( getRoot( ), element ).makeUniqueName( );
	}

	@Override
	public void rename( DesignElement element )
	{
		new NameExecutor( getRoot( ), element ).rename( );		
	}

	public String getDevice(){
		// Cast to String, so another type stored under this key fails here with
		// ClassCastException.
		return (String) propValues.get( PROP_DEVICE );
	}
	
	public void setDevice( String device ){
		propValues.put( PROP_DEVICE, device );
	}
	
	public List<Resource> getResources( ){
		return (List) propValues.get( PROP_RESOURCES );
	}
	
	public void setResources( List<Resource> resources ){
		propValues.put( PROP_RESOURCES, resources );
	}
	
	public List<Screen> getScreens( ){
		// Unchecked cast; returns null when no screens list has been stored.
		return (List) propValues.get( PROP_SCREENS );
	}
	
	public void setScreens( List<Screen> screens ){
		propValues.put( PROP_SCREENS, screens );
	}
	
	public List<DataView> getDataViews( ){
		// This class has a getter only; no setter here writes the data views key.
		return (List) propValues.get( PROP_DATAVIEWS );
	}
	 
}
