/*
 * Models a single screen. Its layout contents, event listeners and data views are lists in the
 * inherited propValues map, read through unchecked casts and written by replacing the whole list.
 * It acts as a name container with its own ScreenElementNameHelper. Uniqueness checks and renames
 * go to a NameExecutor built on the tree root each time. Two namespace keys, layout and data view,
 * are declared for it.
 */
package com.obvivio.infoapp.model.elements;

import com.obvivio.infoapp.model.api.ScreenHandle;
import com.obvivio.infoapp.model.elements.namespace.ScreenElementNameHelper;

import java.util.List;

import org.eclipse.birt.report.model.api.DesignElementHandle;
import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;
import org.eclipse.birt.report.model.core.namespace.INameContainer;
import org.eclipse.birt.report.model.core.namespace.INameHelper;
import org.eclipse.birt.report.model.core.namespace.NameExecutor;

public class Screen extends ScreenElement implements INameContainer {
	
	public static final String NAMESPACE_LAYOUT = "screen.layout.ns";
	public static final String NAMESPACE_DATAVIEW = "screen.dataview.ns";
	
	
	public static final String PROP_ORIENTATION = "orientation";
	public static final String PROP_EVENT_LISTENERS = "eventListeners";
	public static final String PROP_CONTENTS = "contents";
	public static final String PROP_THEME = "theme";
	/**
	 * In this class only a getter uses this key; data views are never set here.
	 */
	public static final String PROP_DATAVIEWS = "dataViews";
	public static final String PROP_RESOURCES = "resources";
	
	
	@Override
	public String getElementName( )
	{
		return "screen.Screen";
	}

	public List<ScreenContent> getLayoutContents( ){
		// Unchecked cast; a null return means no contents were stored under the key.
		return (List) propValues.get( PROP_CONTENTS );
	}
	
	public void setLayoutContents( List<ScreenContent> contents ){
		propValues.put( PROP_CONTENTS, contents );
	}
	
	public List<EventListener> getEventListeners( ){
		return (List) propValues.get( PROP_EVENT_LISTENERS );
	}
	
	public void setEventListeners(List<EventListener> listeners){
		propValues.put( PROP_EVENT_LISTENERS, listeners );
	}
	
	public List<DataView> getDataViews( ){
		return (List) propValues.get( PROP_DATAVIEWS );
	}
	
	@Override
	protected DesignElementHandle createHandle( Module module )
	{
		// Returns a new ScreenHandle on every call rather than a cached one.
		return new ScreenHandle( module, this );
	}
	
	protected INameHelper nameHelper = new ScreenElementNameHelper( this );
	@Override
	public INameHelper getNameHelper( )
	{
		return this.nameHelper;
	}

	@Override
	public void makeUniqueName( DesignElement element )
	{
		// Names are checked through an executor bound to the root module.
		new NameExecutor( getRoot( ), element ).makeUniqueName( );
		
	}

	@Override
	public void rename( DesignElement element )
	{
		// Follows the same pattern as makeUniqueName: a fresh executor rooted at getRoot() for
		// each call.
		new NameExecutor( getRoot( ), element ).rename( );		
	}



}
