/*
 * MongoDB repository for MenuPage with String ids; every query comes from MongoRepository.
 */
package com.zennolor.steaknshakecms.repository;

import com.zennolor.steaknshakecms.model.MenuPage;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface MenuPageRepository extends MongoRepository<MenuPage, String>{

}
