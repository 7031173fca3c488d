/*
 * REST endpoints under /api that save, list and replace menu pages through the injected MongoDB
 * repository. POST stores the request body as given, and GET returns every stored page. PUT finds
 * pages by name and overwrites each match by copying its id onto the incoming body before saving.
 */
package com.zennolor.steaknshakecms.controller;

import static com.zennolor.steaknshakecms.constants.RouteConfig.ROOT_MAPPING;
import static com.zennolor.steaknshakecms.constants.RouteConfig.ROOT_MAPPING_MENU_RETRIVEFROM_DATABASE;
import static com.zennolor.steaknshakecms.constants.RouteConfig.ROOT_MAPPING_MENU_SAVETO_DATABASE;

import com.zennolor.steaknshakecms.model.MenuPage;
import com.zennolor.steaknshakecms.repository.MenuPageRepository;
import com.wordnik.swagger.annotations.Api;

import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(ROOT_MAPPING)
@Api(value="CMSServices")
public class MenuPageController {
	
	@Autowired
	MenuPageRepository menuPageRepository;

    @RequestMapping(value=ROOT_MAPPING_MENU_SAVETO_DATABASE, method = RequestMethod.POST)
    public MenuPage save(@RequestBody MenuPage menuPage) throws IOException 
    {
		// Spring Data's save inserts a new document or replaces an existing one depending on the
		// id in the body, so a body that carries an existing id overwrites that document.
		return menuPageRepository.save(menuPage);
    }
    
    /**
     * This method returns the menu pages from the database
     */
    @RequestMapping(value=ROOT_MAPPING_MENU_RETRIVEFROM_DATABASE, method = RequestMethod.GET)
    public List<MenuPage> list() {
        return menuPageRepository.findAll();
    }
    
    /**
     * This method prints the stored menu pages and replaces each one of the given name with the given page
     */
    @RequestMapping(value={"/{name}"}, method = RequestMethod.PUT)
    public void Update(@PathVariable("name") String containerName, @RequestBody MenuPage menuPage) {
        List<MenuPage> mPages =  menuPageRepository.findAll();
        System.out.println(mPages.toString());
        for (MenuPage mPage : mPages) {
            // Calling equals on containerName means a stored page with a null name is skipped
            // rather than throwing; if no page matches, nothing is saved.
            if (containerName.equals(mPage.getName())) {
                // Copying the stored id makes the next save replace that document. If several
                // pages share the name, the same body object is saved once per match, each time
                // under that match's id.
                menuPage.setId(mPage.getId());
                menuPageRepository.save(menuPage);
            }
        }
    }    
}
