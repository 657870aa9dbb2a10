/*
 * Root module of a screen design. It holds the main screen name, device declarations, imported
 * screens, screen sets, resources, component declarations and data views in the inherited
 * propValues map. A static initializer loads element definitions before any instance exists; the
 * constructor then sets up slots, runs onCreate and installs its own module name helper.
 * getSlotIndex turns a slot ID into a position in the definition's slot order. handle lazily
 * builds and caches one ScreenDesignHandle, and getWriter supplies a ScreenDesignWriter for
 * output.
 */
package com.obvivio.infoapp.model.elements;

import com.obvivio.infoapp.model.api.ScreenDesignHandle;
import com.obvivio.infoapp.model.writer.ScreenDesignWriter;

import java.util.Iterator;
import java.util.List;

import org.eclipse.birt.report.model.api.DesignElementHandle;
import org.eclipse.birt.report.model.api.metadata.ISlotDefn;
import org.eclipse.birt.report.model.core.DesignSessionImpl;
import org.eclipse.birt.report.model.core.Module;
import org.eclipse.birt.report.model.core.namespace.ModuleNameHelper;
import org.eclipse.birt.report.model.elements.ElementVisitor;
import org.eclipse.birt.report.model.metadata.ElementDefn;
import org.eclipse.birt.report.model.writer.ModuleWriter;

public class ScreenDesign extends Module {
	
	
	public static final String NAMESPACE_SCREENSET = "screen.screenset.ns";
	public static final String NAMESPACE_COMPONENT_DECLARATION = "screen.component.ns";
	public static final String NAMESPACE_DATAVIEW = "screen.dataview";
	
	
	public static final String PROP_MAIN_SCREEN = "mainScreen";
	public static final String PROP_DEVICES = "devices";
	public static final String PROP_IMPORT_SCREENS = "importScreens";
	public static final String PROP_SCREENSETS = "screenSets";
	public static final String PROP_RESOURCES = "resources";
	public static final String PROP_COMPONENTS = "components";
	public static final String PROP_DATAVIEWS = "dataViews";
	
	/**
	 * Runs once, when the class is first initialized, so the definitions are loaded before any
	 * constructor runs.
	 */
	static
	{
		ScreenElement.loadDefinitions( );
	}

	public ScreenDesign( DesignSessionImpl theSession ){
		super( theSession );
		initSlots();
		// onCreate follows initSlots, so the slots already exist when it runs. The name helper is
		// assigned last and overrides any helper the earlier steps set.
		onCreate();		
		nameHelper = new ScreenDesignNameHelper( this );
	}

	
	protected int getSlotCount( ){
		// Taken from the element definition rather than a fixed number, so the count follows
		// whatever slots the definition lists.
		return getDefn( ).getSlotCount( );
	}

	public int getSlotIndex( int slotID )
	{
		// Position is counted in slotsIterator order, not by slot ID. With slots of IDs 3 then 5,
		// slotID 5 gives 1 and slotID 4 gives -1.
		ElementDefn elementDefn = (ElementDefn) getDefn( );
		
		Iterator<ISlotDefn> iter = elementDefn.slotsIterator( );
		int index = 0;
		while ( iter.hasNext( ) )
		{
			 ISlotDefn slotDefn = iter.next( );
			 if( slotDefn.getSlotID( ) == slotID )
				 return index;
			 index += 1;
		}
		// -1 means the definition has no slot with this ID, so callers must check before using the
		// result as an index.
		return -1;
	}
	
	public ModuleWriter getWriter( )
	{
		return new ScreenDesignWriter( this );
	}
	public void apply( ElementVisitor visitor )
	{
		// Visitors see the design only as a generic design element; no more specific visit method
		// is called.
		visitor.visitDesignElement( this );
	}
	
	public String getElementName()
	{
		return "screen.ScreenDesign";
	}
	
	public DesignElementHandle getHandle( Module module )
	{
		return handle( module );
	}
	
	/**
	 * Returns the handle of the design.
	 * 
	 * @return the handle of the design.
	 */

	public ScreenDesignHandle handle( Module module )
	{
		// Created on the first call and cached in the inherited handle field, so later calls
		// return the same handle.
		if ( handle == null )
			handle = new ScreenDesignHandle( this );
		return (ScreenDesignHandle) handle;
	}
	
	
	/**
	 * Adds no behaviour to ModuleNameHelper; it only gives the design its own helper type.
	 */
	private static class ScreenDesignNameHelper extends ModuleNameHelper {

		public ScreenDesignNameHelper( Module module ){
			super( module );
		}

	}
	
	public List<ImportScreen> getImportScreens( ){
		return (List) propValues.get( PROP_IMPORT_SCREENS );
	}
	
	public void setImportScreens( List<ImportScreen> importScreens ){
		propValues.put( PROP_IMPORT_SCREENS, importScreens );
	}
	
	public List<ScreenSet> getScreenSets( ){
		return (List) propValues.get( PROP_SCREENSETS );
	}
	
	public void setScreenSets( List<ScreenSet> screenSets ){
		propValues.put( PROP_SCREENSETS, screenSets );
	}
	
	public List<Resource> getResources( ){
		return (List) propValues.get( PROP_RESOURCES );
	}
	
	public void setResources( List<Resource> resources ){
		propValues.put( PROP_RESOURCES, resources );
	}
	
	public List<ComponentDeclaration> getComponentDeclarations( ){
		return (List) propValues.get( PROP_COMPONENTS );
	}
	
	public void setComponentDeclarations( List<ComponentDeclaration> components ){
		propValues.put( PROP_COMPONENTS, components );
	}
	
	public String getMainScreen( ){
		return (String) propValues.get( PROP_MAIN_SCREEN );
	}
	
	public void setMainScreen( String mainScreen ){
		propValues.put( PROP_MAIN_SCREEN, mainScreen );
	}
	
	public List<DeviceDeclaration> getDeviceDeclarations(){
		return (List) propValues.get( PROP_DEVICES );
	}
	
	public void setDeviceDeclarations( List<DeviceDeclaration> devices ){
		propValues.put( PROP_DEVICES, devices );
	}
	
	
	public List<DataView> getDataViews( ){
		// Read-only here; this class has no setter for the data views key.
		return (List) propValues.get( PROP_DATAVIEWS );
	}

}
