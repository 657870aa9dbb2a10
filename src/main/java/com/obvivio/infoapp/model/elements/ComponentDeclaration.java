/*
 * Models a declared screen component. Its actions, events, properties and layout contents are
 * lists kept in the inherited propValues map under the PROP_ keys. Each getter casts the stored
 * value back to a typed list, and each setter replaces it. As a name container, it hands naming
 * work to a fresh NameExecutor rooted at getRoot(). It also supplies a ComponentNameHelper, whose
 * name context is always built for NAMESPACE_LAYOUT.
 */
package com.obvivio.infoapp.model.elements;

import com.obvivio.infoapp.model.api.ComponentDeclarationHandle;
import com.obvivio.infoapp.model.elements.namespace.ScreenElementNameContext;

import java.util.List;

import org.eclipse.birt.report.model.api.DesignElementHandle;
import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;
import org.eclipse.birt.report.model.core.namespace.AbstractNameHelper;
import org.eclipse.birt.report.model.core.namespace.INameContainer;
import org.eclipse.birt.report.model.core.namespace.INameContext;
import org.eclipse.birt.report.model.core.namespace.INameHelper;
import org.eclipse.birt.report.model.core.namespace.NameExecutor;

public class ComponentDeclaration extends ScreenElement implements INameContainer {
	
	public static final String NAMESPACE_LAYOUT = "infoapp.layout";
	/**
	 * Set to 1; ComponentNameHelper creates contexts only for NAMESPACE_LAYOUT.
	 */
	public static final int COMPONENT_DECLARATION_NAMESPACE_COUNT = 1;
	
	public static final String PROP_ACTIONS = "actions";
	public static final String PROP_EVENTS = "events";
	public static final String PROP_PROPERTIES = "properties";
	public static final String PROP_CONTENTS = "contents";
	
	
	public List<ActionDeclaration> getActions(){
		// The raw cast is unchecked, so element types are not verified here. A wrongly typed entry
		// fails only when a caller reads it as an ActionDeclaration, and null comes back when
		// nothing was stored under the key.
		return (List) propValues.get( PROP_ACTIONS );
	}
	
	public List<EventDeclaration> getEvents(){
		return (List) propValues.get( PROP_EVENTS );
	}
	
	public List<PropertyDeclaration> getProperties(){
		return (List) propValues.get( PROP_PROPERTIES );
	}
	
	
	public void setActions(List<ActionDeclaration> actions){
		// Replaces whatever value was stored under the key; getActions returns whatever was put
		// last.
		propValues.put( PROP_ACTIONS, actions );
	}
	
	public void setEvents(List<EventDeclaration> events){
		propValues.put( PROP_EVENTS, events );
	}
	
	public void setProperties(List<PropertyDeclaration> props) {
		propValues.put( PROP_PROPERTIES, props );
	}
	
	public List<ScreenContent> getLayoutContents() {
		// Uses the same contents key as Screen, so the layout contents of both element kinds are
		// read and written the same way.
		return (List) propValues.get( PROP_CONTENTS );
	}
	
	public void setLayoutContents(List<ScreenContent> contents) {
		propValues.put( PROP_CONTENTS, contents );
	}

	@Override
	public String getElementName() {
		return "screen.ComponentDeclaration";
	}
	
	@Override
	protected DesignElementHandle createHandle( Module module )
	{
		// Creates a new handle object on every call, wrapping both the given module and this
		// element.
		return new ComponentDeclarationHandle( module, this );
	}

	/**
	 * Built once per instance and returned by getNameHelper, so every name lookup through this
	 * element shares one helper.
	 */
	protected INameHelper nameHelper = new ComponentNameHelper(this);
	@Override
	public INameHelper getNameHelper() {
		return nameHelper;
	}

	@Override
	public void makeUniqueName( DesignElement element )
	{
		// Names are resolved through a NameExecutor bound to the root of this element's tree.
		new NameExecutor( getRoot( ), element ).makeUniqueName( );
		
	}

	@Override
	public void rename(DesignElement element )
	{
		// Like makeUniqueName, builds a throwaway executor against the root, so no naming state is
		// kept on this element between calls.
		new NameExecutor( getRoot( ), element ).rename( );		
	}
	
	static class ComponentNameHelper extends AbstractNameHelper {
		protected ComponentDeclaration component;
		public ComponentNameHelper(ComponentDeclaration component){
			this.component = component;
		}
		/**
		 * The namespace argument is not consulted; every call yields a new
		 * ScreenElementNameContext for NAMESPACE_LAYOUT, bound to the owning component.
		 */
		protected INameContext createNameContext(String namespace){
			return new ScreenElementNameContext(this.component, NAMESPACE_LAYOUT );
		}
		@Override
		public void addContentName(String id, String name) {
		}
		@Override
		public DesignElement getElement() {
			// Returns the component passed to the constructor, which ties the helper to exactly
			// one element.
			return this.component;			
		}
	}	
}
