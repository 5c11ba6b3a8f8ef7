/*
 * Exposes Location entities under the /locations path. The class declares no handlers of its own,
 * so any endpoints are inherited from GeneralRestController. Its only contribution is the injected
 * LocationService that it returns from getService().
 */
package live.jialing.platform.config.rest;

import javax.annotation.Resource;

import live.jialing.core.web.controller.GeneralRestController;
import live.jialing.platform.config.domain.Location;
import live.jialing.platform.config.service.LocationService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/locations")
public class LocationRestController extends GeneralRestController<Location, Long> {

    private static final Logger log = LoggerFactory.getLogger(LocationRestController.class);

    @Resource
    private LocationService locationService;

    @Override
    public LocationService getService() {
        return locationService;
    }
}
