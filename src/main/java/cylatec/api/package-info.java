/**
 * Marks this package as an API through the FML API annotation.
 */
@API(apiVersion = "0.1", owner = "ExampleModder", provides = "Metroid Cubed 3 API")
package cylatec.api;

import cpw.mods.fml.common.API;
