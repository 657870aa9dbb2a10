package com.obvivio.infoapp.model.api;

import org.eclipse.birt.report.model.api.ModuleHandle;
import org.eclipse.birt.report.model.api.SlotHandle;
import org.eclipse.birt.report.model.core.Module;

/**
 * Handle of a ScreenModule.
 */
public class ScreenModuleHandle extends ModuleHandle {

	public ScreenModuleHandle( Module module )
	{
		super( module );
	}

	/**
	 * A screen module has no cubes.
	 */
	@Override
	public SlotHandle getCubes( )
	{
		return null;
	}
}
